/*
 * Right-click item that, on the server, moves the user 8 blocks horizontally along their look
 * direction at the same height, plays a sound at the new spot and starts a 20-tick cooldown. The
 * tooltip states the range and cooldown as fixed text.
 */
package net.quadevio.tinyspells.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TeleportWandItem extends class_1792 {

    public TeleportWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236 && user instanceof class_3222 player) {

            // Blocks along the full look vector; the horizontal distance actually travelled is
            // smaller when the player looks up or down.
            int distance = 8;
            // The look vector includes pitch and only its X and Z parts are used, so looking 60
            // degrees down leaves a horizontal part of 0.5 and a jump of 4 blocks.
            class_243 look = player.method_5828(1.0f);
            class_243 start = player.method_19538();
            // The Y offset is 0, so the target keeps the starting height.
            class_243 target = start.method_1031(look.field_1352 * distance, 0, look.field_1350 * distance);

            // Uses the current Y rather than the target's, so the move stays level.
            player.method_5859(target.field_1352, player.method_23318(), target.field_1350);

            // Played after the move, so the sound comes from the player's new position.
            world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);

            // 1 second cooldown (20 ticks)
            player.method_7357().method_7906(this, 20);
        }

        // The swing flag is true only on the client; the server-side result does not depend on
        // whether the move happened.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack,
                            class_1937 world,
                            List<class_2561> tooltip,
                            class_1836 context) {
        tooltip.add(class_2561.method_43470("Teleports you forward").method_27692(class_124.field_1076));
        // Must be kept in line with distance above; it is the look-vector length, not the
        // guaranteed horizontal travel.
        tooltip.add(class_2561.method_43470("Range: 8 blocks").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Cooldown: 1 second").method_27692(class_124.field_1080));
    }
}
