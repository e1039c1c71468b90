package net.quadevio.tinyspells.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ProtectionWandItem extends class_1792 {

    public ProtectionWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Only the server applies the effect and cooldown; the client falls through to the return.
        if (!world.field_9236 && user instanceof class_3222 player) {

            // 10 seconds resistance (200 ticks), amplifier 0 = Resistance I
            player.method_6092(new class_1293(class_1294.field_5907, 200, 0));

            // Passing null as the player means every nearby player hears it, the user included.
            world.method_8396(null, player.method_24515(), class_3417.field_14931, class_3419.field_15248, 0.8f, 1.2f);

            // 20 seconds cooldown (400 ticks)
            player.method_7357().method_7906(this, 400);
        }

        // The swing flag is true only on the client, matching the other wands.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack,
                            class_1937 world,
                            List<class_2561> tooltip,
                            class_1836 context) {
        // These strings are not derived from the 200 and 400 ticks above, so changing either
        // number means editing the text as well.
        tooltip.add(class_2561.method_43470("Grants Resistance for 10 seconds").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Cooldown: 20 seconds").method_27692(class_124.field_1080));
    }
}
