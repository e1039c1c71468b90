package net.minecraft;

// Stand-in for Minecraft's TooltipContext.
public interface class_1836 {
}
