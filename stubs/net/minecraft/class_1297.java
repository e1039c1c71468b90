package net.minecraft;

import java.util.UUID;

// Stand-in for Minecraft's Entity: a position, a look and a world, with player-sized boxes.
public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    public float yaw, pitch;
    public boolean sprinting;
    public int field_6012, field_6008;

    public class_1297(class_1937 world) {
        this.world = world;
        world.entities.add(this);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3,
                pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    // Unit vector from yaw and pitch in degrees: yaw 0 faces +z, pitch 90 faces straight down.
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored and the current yaw and pitch are used; Minecraft interpolates
        // between the previous and current rotation by it.
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public void method_5859(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5624() {
        return sprinting;
    }
}
