package net.minecraft;

// Stand-in for Minecraft's ToolMaterials.
public enum class_1834 {
    field_22033
}
