package net.minecraft;

// Stand-in for Minecraft's ItemGroups: the key of the vanilla group that the mod adds to.
public class class_7706 {
    public static final Object field_41060 = new Object();
}
