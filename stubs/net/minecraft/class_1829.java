package net.minecraft;

// Stand-in for Minecraft's SwordItem: material, damage and speed go unused here.
public class class_1829 extends class_1792 {
    public class_1829(class_1834 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
    }
}
