package net.minecraft;

// Stand-in for Minecraft's SoundEvents: the sounds that the mod plays.
public class class_3417 {
    public static final class_3414 field_14706 = new class_3414("field_14706");
    public static final class_3414 field_14879 = new class_3414("field_14879");
    public static final class_3414 field_14931 = new class_3414("field_14931");
    public static final class_3414 field_15016 = new class_3414("field_15016");
}
