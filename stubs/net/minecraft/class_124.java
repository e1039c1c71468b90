package net.minecraft;

// Stand-in for Minecraft's Formatting: the colours that the mod uses.
public enum class_124 {
    field_1079("dark red"), field_1061("red"), field_1065("gold"), field_1080("gray"), field_1060("green"),
    field_1075("aqua"), field_1064("dark purple"), field_1063("dark gray"), field_1076("light purple");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
