/*
 * Right-click item that, on the server only, heals the user by a fixed fraction of maximum health
 * and then puts this item on a 400-tick cooldown.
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
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class HealingWandItem extends class_1792 {

    /**
     * Fraction of maximum health restored per use, also shown rounded in the tooltip.
     */
    private final float healPercent;

    public HealingWandItem(class_1792.class_1793 settings, float healPercent) {
        super(settings);
        this.healPercent = healPercent;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        class_1799 stack = user.method_5998(hand);

        // The client skips this block, so healing and the cooldown happen once, on the server.
        if (!world.field_9236 && user instanceof class_3222 player) {

            float maxHealth = player.method_6063();
            // Scales with the player's current maximum health: 0.4 with 30 maximum health heals
            // 12.
            float healAmount = maxHealth * healPercent;

            player.method_6025(healAmount);

            // 20 seconds cooldown
            player.method_7357().method_7906(this, 400);
        }

        // The second argument is true only on the client, so the swing shows there even though the
        // heal runs on the server.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack,
                            class_1937 world,
                            List<class_2561> tooltip,
                            class_1836 context) {

        // Rounds the fraction for display: 0.15 becomes 15.
        int percent = Math.round(healPercent * 100f);
        tooltip.add(class_2561.method_43470("Heals " + percent + "% of max health")
                .method_27692(class_124.field_1060));
        // Fixed text that must match the 400-tick cooldown set in method_7836.
        tooltip.add(class_2561.method_43470("Cooldown: 20 seconds")
                .method_27692(class_124.field_1080));
    }
}
