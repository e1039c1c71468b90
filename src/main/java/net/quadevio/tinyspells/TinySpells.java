/*
 * Mod entry point that registers the items, adds them to a creative tab and starts the momentum
 * tick. The static fields register their items when the class is initialised, so all of them exist
 * before onInitialize runs. Every item has a maximum stack size of 1. The three healing wands
 * share one class and differ only in the fraction of maximum health they restore.
 */
package net.quadevio.tinyspells;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.quadevio.tinyspells.item.HealingWandItem;
import net.quadevio.tinyspells.item.MomentumBladeItem;
import net.quadevio.tinyspells.item.ProtectionWandItem;
import net.quadevio.tinyspells.item.TeleportWandItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TinySpells implements ModInitializer {

    public static final String MOD_ID = "tinyspells";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_1792 ENDER_WAND = register(
            "ender_wand",
            new TeleportWandItem(new class_1792.class_1793().method_7889(1))
    );

    /**
     * Heals 15% of maximum health: 3 points at 20 maximum health.
     */
    public static final class_1792 WAND_OF_HEALING = register(
            "wand_of_healing",
            new HealingWandItem(new class_1792.class_1793().method_7889(1), 0.15f)
    );

    /**
     * 25%, or 5 points at 20 maximum health.
     */
    public static final class_1792 WAND_OF_RESTORATION = register(
            "wand_of_restoration",
            new HealingWandItem(new class_1792.class_1793().method_7889(1), 0.25f)
    );

    /**
     * 40%, or 8 points at 20 maximum health.
     */
    public static final class_1792 WAND_OF_ATONEMENT = register(
            "wand_of_atonement",
            new HealingWandItem(new class_1792.class_1793().method_7889(1), 0.4f)
    );

    /**
     * A plain item with no behaviour of its own here.
     */
    public static final class_1792 HEART = register(
            "heart",
            new class_1792(new class_1792.class_1793().method_7889(1))
    );

    public static final class_1792 WAND_OF_PROTECTION = register(
            "wand_of_protection",
            new ProtectionWandItem(new class_1792.class_1793().method_7889(1))
    );

    /**
     * MomentumManager compares the main-hand item to this exact instance to decide whether
     * momentum builds.
     */
    public static final class_1792 MOMENTUM_BLADE = register(
            "momentum_blade",
            new MomentumBladeItem(new class_1792.class_1793().method_7889(1))
    );

    public static final class_1792 NETHERITE_HEART = register(
            "netherite_heart",
            new class_1792(new class_1792.class_1793().method_7889(1))
    );

    /**
     * Registers the item in the item registry under the tinyspells namespace and returns it, so
     * each field holds the registered instance.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(
                class_7923.field_41178,
                new class_2960(MOD_ID, name),
                item
        );
    }

    @Override
    public void onInitialize() {
        LOGGER.info("TinySpells loaded!");

        // Entries appear in the tab in the order added here, so HEART comes last even though it is
        // declared earlier.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> {
                    entries.method_45421(ENDER_WAND);
                    entries.method_45421(WAND_OF_HEALING);
                    entries.method_45421(WAND_OF_RESTORATION);
                    entries.method_45421(WAND_OF_ATONEMENT);
                    entries.method_45421(WAND_OF_PROTECTION);
                    entries.method_45421(MOMENTUM_BLADE);
                    entries.method_45421(NETHERITE_HEART);
                    entries.method_45421(HEART);
                });

        // Without this call no momentum is built, so the blade gets no bonus damage and no speed.
        MomentumManager.init();
    }
}
