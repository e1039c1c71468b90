package net.minecraft;

import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's ServerPlayerEntity: a player that joins the server's player list.
public class class_3222 extends class_1657 {
    public class_3222(MinecraftServer server, class_1937 world) {
        super(world);
        server.method_3760().method_14571().add(this);
    }
}
