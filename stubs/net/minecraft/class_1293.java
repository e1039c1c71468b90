package net.minecraft;

// Stand-in for Minecraft's StatusEffectInstance; ambient, particles and icon only show, so they are dropped.
public record class_1293(class_1291 type, int duration, int amplifier) {
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this(type, duration, amplifier);
    }

    @Override
    public String toString() {
        return type + " " + amplifier + " for " + duration + " ticks";
    }
}
