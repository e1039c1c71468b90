package net.quadevio.tinyspells.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.quadevio.tinyspells.MomentumManager;

/**
 * A sword whose extra damage and cleave come from MomentumManager. The 13 and -1.2 go to the
 * superclass unchanged.
 */
public class MomentumBladeItem extends class_1829 {

    // Momentum scales damage hard
    private static final float MAX_BONUS_DAMAGE = 30.0f; // at 100% momentum => +30 dmg-ish

    public MomentumBladeItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, 13, -1.2f, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The bonus applies only on the server and only for player attackers.
        if (!attacker.method_37908().field_9236 && attacker instanceof class_1657 player) {

            float m = MomentumManager.getMomentum(player);

            // Bonus damage scales with momentum
            float bonus = MAX_BONUS_DAMAGE * m;

            // Momentum 0.5 gives a bonus of 15. At about 0.0033 momentum or less, the bonus is at
            // most 0.1 and nothing happens, so nothing is spent. A qualifying hit spends 0.55, so
            // full momentum drops to 0.45.
            if (bonus > 0.1f) {
                // Main target damage
                class_1282 src = player.method_48923().method_48802(player);
                // This is a separate damage call on top of the normal hit, which has already landed
                // and left the target hurt-immune, so that immunity is cleared first.
                target.field_6008 = 0;
                target.method_5643(src, bonus);

                // Cleave: splash damage to nearby mobs (high momentum = bigger radius)
                float radius = 1.8f + (2.2f * m); // 1.8 -> 4.0
                // At full momentum the bonus is 30, so the cleave deals 13.5 within radius 4.0.
                float cleaveDamage = bonus * 0.45f; // ~45% of bonus
                cleave(player, target, src, cleaveDamage, radius);

                // Sound
                attacker.method_37908().method_8396(null, target.method_24515(), class_3417.field_14706, class_3419.field_15248, 0.9f, 1.0f);
                // The second sound needs a bonus above 6, which means momentum above 0.2.
                if (bonus > 6.0f) {
                    attacker.method_37908().method_8396(null, target.method_24515(), class_3417.field_15016, class_3419.field_15248, 0.9f, 1.1f);
                }

                // Spend momentum on hit
                MomentumManager.spendMomentum(player, 0.55f); // big dump per hit
            }
        }

        // This runs on every hit, whether or not a bonus applied.
        return super.method_7873(stack, target, attacker);
    }

    private void cleave(class_1657 player, class_1309 mainTarget, class_1282 src, float damage, float radius) {
        // The box grows by the radius horizontally but only 0.75 vertically around the target.
        class_238 box = mainTarget.method_5829().method_1009(radius, 0.75, radius);

        for (class_1297 e : player.method_37908().method_8335(player, box)) {
            if (!(e instanceof class_1309 le)) continue;
            // Without this check, the main target would take the cleave on top of the bonus.
            if (le == mainTarget) continue;
            // All players are skipped, not only the attacker.
            if (le instanceof class_1657) continue; // don't hurt players
            le.field_6008 = 0; // a sweep may have just hit it
            le.method_5643(src, damage);
        }
    }

    @Override
    public void method_7851(class_1799 stack,
                            class_1937 world,
                            List<class_2561> tooltip,
                            class_1836 context) {

        tooltip.add(class_2561.method_43470("Build momentum by moving").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Higher momentum = more damage").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Momentum also cleaves nearby mobs").method_27692(class_124.field_1064));
        tooltip.add(class_2561.method_43470("Spends momentum on hit").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("ULTIMATE BOSS KILLER").method_27692(class_124.field_1079));
    }
}
