/*
 * Duration stays as given here; in Minecraft an active effect's duration counts down each tick.
 */
package net.minecraft;

// Stand-in for Minecraft's StatusEffectInstance; the icon only shows, so it is dropped.
public record class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean particles) {
    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this(type, duration, amplifier, ambient, particles);
    }

    public boolean method_5591() {
        return ambient;
    }

    public boolean method_5581() {
        return particles;
    }

    @Override
    public String toString() {
        return type + " " + amplifier + " for " + duration + " ticks";
    }
}
