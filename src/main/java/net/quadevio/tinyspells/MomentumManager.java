/*
 * Keeps a momentum value from 0 to 1 for each player on the server and updates it at the end of
 * every server tick, based on how far the player moved horizontally since the previous tick. init
 * must be called once to hook the tick. The blade item reads the value with getMomentum and lowers
 * it with spendMomentum. Both static maps are keyed by player UUID and are shared by all callers.
 * While the blade is in the main hand, high momentum gives speed when sprinting, and the value
 * shows on the action bar every ten ticks.
 */
package net.quadevio.tinyspells;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class MomentumManager {

    /**
     * Momentum per player, kept within 0 to MAX_MOMENTUM by clamp and approach; a missing entry
     * reads as 0.
     */
    private static final Map<UUID, Float> MOMENTUM = new HashMap<>();
    /**
     * Each player's position from the previous tick, used to measure this tick's horizontal
     * travel.
     */
    private static final Map<UUID, class_243> LAST_POS = new HashMap<>();

    public static final float MAX_MOMENTUM = 1.0f;

    // Build-up feel
    public static final float GAIN_PER_TICK = 0.055f;     // build while moving
    public static final float DECAY_PER_TICK = 0.03f;     // bleed while not moving (only applied when NOT moving)
    public static final float OFFHAND_DECAY = 0.09f;      // drops fast when the blade is not in the main hand
    public static final float STOP_THRESHOLD = 0.001f;    // horizontal speed threshold (smaller = more sensitive)

    public static void init() {
        // Registered for the end of the tick so positions are read after that tick's movement;
        // calling init twice would update momentum twice per tick.
        ServerTickEvents.END_SERVER_TICK.register(MomentumManager::tick);
    }

    private static void tick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            UUID id = player.method_5667();

            // On a player's first tick there is no stored position, so the current one is used;
            // the distance is 0 and counts as not moving.
            class_243 prev = LAST_POS.getOrDefault(id, player.method_19538());
            class_243 now = player.method_19538();
            // Stored before the early continue below, so the next tick measures from here even
            // while the blade is not held.
            LAST_POS.put(id, now);

            double dx = now.field_1352 - prev.field_1352;
            double dz = now.field_1350 - prev.field_1350;
            // Only X and Z count, so jumping or falling builds nothing: moving 0.2 east and 0.1 up
            // gives dist 0.2.
            double dist = Math.sqrt(dx * dx + dz * dz);

            boolean moving = dist > STOP_THRESHOLD;
            boolean sprinting = player.method_5624();
            boolean holdingBlade = player.method_6047().method_7909() == TinySpells.MOMENTUM_BLADE;

            float m = MOMENTUM.getOrDefault(id, 0f);

            // If not holding blade, decay fast
            if (!holdingBlade) {
                // From 1.0 this reaches 0 in 12 ticks (11 steps of 0.09 leave 0.01). The continue
                // also skips the speed and action bar handling.
                m = approach(m, 0.0f, OFFHAND_DECAY);
                MOMENTUM.put(id, m);
                continue;
            }

            // Build / decay
            if (moving) {
                // Sprinting adds 0.121 per tick and fills from 0 in 9 ticks; walking adds 0.055
                // and takes 19 ticks, with the clamp cutting the last step at 1.
                float gain = GAIN_PER_TICK * (sprinting ? 2.2f : 1.0f);
                m = clamp(m + gain, 0f, MAX_MOMENTUM);
            } else {
                // Standing still from 1.0 takes 34 ticks to reach 0, and approach stops at 0
                // instead of going below it.
                m = approach(m, 0.0f, DECAY_PER_TICK);
            }

            MOMENTUM.put(id, m);

            // Sprint + momentum gives speed
            if (sprinting) {
                // Uses raw m, not the rounded percentage: m 0.90 or more gives amplifier 1, 0.55
                // or more gives 0, and anything lower gives no effect. The 12-tick effect is
                // renewed every sprinting tick.
                int amp = (m >= 0.90f) ? 1 : (m >= 0.55f) ? 0 : -1;
                if (amp >= 0) {
                    player.method_6092(new class_1293(class_1294.field_5904, 12, amp, true, false, false));
                }
            } else {
                // This removes the blade's own effect (ambient, no particles) on every non-sprinting
                // tick while the blade is held; speed from other sources stays.
                class_1293 speed = player.method_6112(class_1294.field_5904);
                if (speed != null && speed.method_5591() && !speed.method_5581()) {
                    player.method_6016(class_1294.field_5904);
                }
            }

            // Actionbar readout (every half-second)
            if (player.field_6012 % 10 == 0) {
                // Colors follow the rounded value, so m 0.896 shows 90% in the top color while
                // speed is still amplifier 0.
                int pct = Math.round(m * 100f);
                class_124 color = (pct >= 90) ? class_124.field_1079 :
                        (pct >= 60) ? class_124.field_1061 :
                                (pct >= 30) ? class_124.field_1065 : class_124.field_1080;

                // The true flag sends the text to the action bar instead of chat.
                player.method_7353(class_2561.method_43470("Momentum: " + pct + "%").method_27692(color), true);
            }
        }
    }

    /**
     * Returns 0 for a player with no entry yet.
     */
    public static float getMomentum(class_1657 player) {
        return MOMENTUM.getOrDefault(player.method_5667(), 0f);
    }

    /**
     * The result is clamped, so overspending stops at 0: spending 0.55 from 0.3 leaves 0. A
     * negative amount raises momentum but not above 1.
     */
    public static void spendMomentum(class_1657 player, float amount) {
        UUID id = player.method_5667();
        float m = MOMENTUM.getOrDefault(id, 0f);
        MOMENTUM.put(id, clamp(m - amount, 0f, MAX_MOMENTUM));
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Steps toward target by at most step without passing it: current 0.05 with step 0.09 gives 0,
     * not -0.04.
     */
    private static float approach(float current, float target, float step) {
        if (current < target) return Math.min(current + step, target);
        return Math.max(current - step, target);
    }
}
