/*
 * Only two of Minecraft's status effects are defined here.
 */
package net.minecraft;

// Stand-in for Minecraft's StatusEffects.
public class class_1294 {
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5904 = new class_1291("speed");
}
