package net.minecraft;

// Stand-in for Minecraft's DamageSource: who caused the damage.
public record class_1282(class_1297 attacker) {
}
