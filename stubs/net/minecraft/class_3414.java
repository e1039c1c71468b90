package net.minecraft;

// Stand-in for Minecraft's SoundEvent, named by its field in class_3417.
public record class_3414(String name) {
    @Override
    public String toString() {
        return name;
    }
}
