package net.minecraft;

// Stand-in for Minecraft's PlayerEntity: cooldowns, damage sources and the last action-bar message.
public class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();
    public class_2561 actionBar;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) actionBar = message;
    }
}
