/*
 * Checks the mod end to end: @BeforeAll loads it once through ExampleHost, and each test then
 * works its items against a fresh server, server-side world and player. Wands are fired through
 * use. Momentum is built by tick, which moves the player along x and runs one server tick; that
 * tick ages the players and fires END_SERVER_TICK. Blade hits go through hit, which calls only the
 * post-hit hook. Assertions read plain state on the game objects: health, effects, cooldown ticks,
 * recorded sounds and the last action-bar message.
 */
package net.quadevio.tinyspells;

import static net.quadevio.tinyspells.TinySpells.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import host.ExampleHost;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TinySpellsTest {
    /**
     * JUnit makes a new instance for each test method by default, so every test gets its own
     * server, world and player; the player joins the server's list in its constructor, so
     * server.tick reaches it.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_1937 world = new class_1937(false);
    private final class_3222 player = new class_3222(server, world);

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs once for the class, and what the mod registers here lives in static registries and
        // events shared by every test.
        ExampleHost.load();
    }

    // Moves the player step blocks along x each tick, then ticks the server.
    private void tick(int ticks, double step, boolean sprinting) {
        player.sprinting = sprinting;
        for (int i = 0; i < ticks; i++) {
            // Only x advances; y is pinned at 64 and z reset to 0, so the first call from the
            // origin also lifts the player 64 blocks, which the tests absorb with an opening
            // zero-step tick.
            player.method_5859(player.method_19538().field_1352 + step, 64, 0);
            server.tick();
        }
    }

    private void use(class_1792 item) {
        item.method_7836(world, player, class_1268.field_5808);
    }

    private class_1309 mob(double x, double z) {
        class_1309 mob = new class_1309(world);
        mob.method_5859(x, 64, z);
        return mob;
    }

    private void hit(class_1309 target) {
        // The sword's own swing damage is not applied here; tests that need it call method_5643 on
        // the target first.
        MOMENTUM_BLADE.method_7873(new class_1799(MOMENTUM_BLADE), target, player);
    }

    @Test
    void registersItemsAndAddsThemToTheGroupInOrder() {
        // Runs the group's modify-entries listeners and maps each added item to its registered id;
        // order matters, not just membership.
        List<String> ids = ExampleHost.itemGroup().stream().map(item -> class_7923.field_41178.method_10221(item).toString()).toList();
        assertEquals(List.of("tinyspells:ender_wand", "tinyspells:wand_of_healing", "tinyspells:wand_of_restoration",
                "tinyspells:wand_of_atonement", "tinyspells:wand_of_protection", "tinyspells:momentum_blade",
                "tinyspells:netherite_heart", "tinyspells:heart"), ids);
    }

    @Test
    void enderWandMovesAlongTheHorizontalLookOnTheServerOnly() {
        player.method_5859(0.5, 64, 0.5);
        use(ENDER_WAND);
        // Yaw 0 faces +z, so a level use moves 8 blocks: 0.5 + 8 = 8.5.
        assertEquals(8.5, player.method_19538().field_1350, 1e-9);
        player.pitch = 60;
        use(ENDER_WAND);
        // At pitch 60 the horizontal part of the look is cos 60° = 0.5, so the move shrinks to 4
        // blocks: 8.5 + 4 = 12.5, with x and y unchanged.
        assertEquals(12.5, player.method_19538().field_1350, 1e-9);
        assertEquals(0.5, player.method_19538().field_1352, 1e-9);
        assertEquals(64, player.method_23318());
        assertEquals(20, player.method_7357().ticks.get(ENDER_WAND));
        // Index 1 is the second use's sound, at the floored landing point (0.5, 64, 12.5) → (0,
        // 64, 12).
        assertEquals(new class_1937.Sound(class_3417.field_14879, new class_2338(0, 64, 12)), world.sounds.get(1));

        // On a client-side world the wand must leave both position and cooldown untouched.
        class_1937 client = new class_1937(true);
        class_3222 clientPlayer = new class_3222(server, client);
        ENDER_WAND.method_7836(client, clientPlayer, class_1268.field_5808);
        assertEquals(0, clientPlayer.method_19538().field_1350);
        assertNull(clientPlayer.method_7357().ticks.get(ENDER_WAND));
    }

    @Test
    void healingWandsHealTheirShareOfMaxHealthUpToMax() {
        List<class_1792> wands = List.of(WAND_OF_HEALING, WAND_OF_RESTORATION, WAND_OF_ATONEMENT);
        // Shares of the max of 20: 15% is 3, 25% is 5, 40% is 8.
        float[] healed = {3, 5, 8};
        String[] percents = {"15", "25", "40"};
        for (int i = 0; i < 3; i++) {
            // Reset every pass so each wand heals from the same starting health.
            player.health = 2;
            use(wands.get(i));
            assertEquals(2 + healed[i], player.health, 1e-5);
            assertEquals(400, player.method_7357().ticks.get(wands.get(i)));
            List<class_2561> tooltip = new ArrayList<>();
            // Stack and context are null; the first tooltip line must still carry the percent.
            wands.get(i).method_7851(null, world, tooltip, null);
            assertEquals("Heals " + percents[i] + "% of max health", tooltip.get(0).string());
        }
        // 19 + 8 would pass the max, so the result is capped at 20.
        player.health = 19;
        use(WAND_OF_ATONEMENT);
        assertEquals(20, player.health);
    }

    @Test
    void protectionWandGrantsResistance() {
        use(WAND_OF_PROTECTION);
        // Record equality also checks the three-argument constructor's defaults: not ambient,
        // particles on.
        assertEquals(new class_1293(class_1294.field_5907, 200, 0), player.effects.get(class_1294.field_5907));
        assertEquals(400, player.method_7357().ticks.get(WAND_OF_PROTECTION));
    }

    @Test
    void momentumGainsWhileMovingAndDecaysFasterWithoutTheBlade() {
        player.mainHand = new class_1799(MOMENTUM_BLADE);
        tick(1, 0, false);
        tick(1, 0.3, false);
        assertEquals(0.055f, MomentumManager.getMomentum(player), 1e-6);
        tick(1, 0.3, true);
        // Sprinting the same 0.3 adds 0.121, against 0.055 for walking.
        assertEquals(0.176f, MomentumManager.getMomentum(player), 1e-6);
        tick(1, 0, false);
        // Standing still with the blade in hand loses 0.030.
        assertEquals(0.146f, MomentumManager.getMomentum(player), 1e-6);
        player.mainHand = new class_1799(HEART);
        tick(1, 0.3, false);
        // With another item in hand even a walking tick drops it by 0.090, to 0.056.
        assertEquals(0.056f, MomentumManager.getMomentum(player), 1e-6);
    }

    @Test
    void sprintingWithMomentumGivesSpeedUntilSprintingStops() {
        player.mainHand = new class_1799(MOMENTUM_BLADE);
        tick(1, 0, true);
        tick(4, 0.3, true);
        // Four moving ticks give no speed; the fifth brings amplifier 0 and the eighth raises it
        // to 1.
        assertNull(player.effects.get(class_1294.field_5904));
        tick(1, 0.3, true);
        assertEquals(0, player.effects.get(class_1294.field_5904).amplifier());
        tick(2, 0.3, true);
        assertEquals(0, player.effects.get(class_1294.field_5904).amplifier());
        tick(1, 0.3, true);
        assertEquals(1, player.effects.get(class_1294.field_5904).amplifier());
        tick(1, 0.3, false);
        // Dropping the sprint removes the speed the mod granted.
        assertNull(player.effects.get(class_1294.field_5904));
        class_1293 potion = new class_1293(class_1294.field_5904, 600, 0);
        // A speed effect from elsewhere must survive a non-sprinting tick unchanged.
        player.method_6092(potion);
        tick(1, 0.3, false);
        assertEquals(potion, player.effects.get(class_1294.field_5904));
    }

    @Test
    void actionBarShowsMomentumEveryTenTicksInItsColourBand() {
        player.mainHand = new class_1799(MOMENTUM_BLADE);
        tick(1, 0, true);
        tick(8, 0.3, true);
        // Nothing is shown through server tick 9; tick 10 shows the first message.
        assertNull(player.actionBar);
        tick(1, 0.3, true);
        String[] percents = {"100", "70", "40", "10"};
        class_124[] colours = {class_124.field_1079, class_124.field_1061, class_124.field_1065, class_124.field_1080};
        for (int i = 0; i < 4; i++) {
            // Each further 10 idle ticks lowers the shown value by 30 points and moves it to the
            // next colour in colours.
            if (i > 0) tick(10, 0, false);
            assertEquals(class_2561.method_43470("Momentum: " + percents[i] + "%").method_27692(colours[i]), player.actionBar);
        }
    }

    @Test
    void bladeHitBelowTheBonusThresholdDoesNothing() {
        // A negative spend adds, leaving 0.003 momentum.
        MomentumManager.spendMomentum(player, -0.003f);
        class_1309 target = mob(0, 5);
        hit(target);
        assertEquals(20, target.health);
        assertEquals(0.003f, MomentumManager.getMomentum(player), 1e-6);
        // No sound either: below the threshold the hit is ignored entirely.
        assertTrue(world.sounds.isEmpty());
    }

    @Test
    void bladeHitSpendsMomentumForBonusAndCleavesNearbyMobsOnly() {
        player.mainHand = new class_1799(MOMENTUM_BLADE);
        tick(1, 0, true);
        tick(9, 0.3, true);
        // The same ten ticks show 100% in the action-bar test; this hit on a lone mob spends part
        // and leaves 0.45.
        hit(mob(0, 100));
        assertEquals(0.45f, MomentumManager.getMomentum(player), 1e-6);

        // At 0.45 momentum: bonus 13.5, cleave 6.075 within a radius of 2.79.
        class_1309 target = mob(0, 20), near = mob(2, 20), far = mob(6, 20);
        class_1657 other = new class_1657(world);
        other.method_5859(1, 64, 20);
        // The swing and its sweep land first.
        target.method_5643(player.method_48923().method_48802(player), 5);
        near.method_5643(player.method_48923().method_48802(player), 1);
        // The asserted healths show bonus and cleave landing in full on top of the earlier hits
        // despite the immune ticks those started: 20 − 5 − 13.5 = 1.5 and 20 − 1 − 6.075 = 12.925.
        hit(target);
        assertEquals(1.5f, target.health, 1e-4);
        assertEquals(12.925f, near.health, 1e-4);
        // far stands 6 blocks off, beyond the radius; other stands within it but is a player and
        // is spared.
        assertEquals(20, far.health);
        assertEquals(20, other.health);
        // A bonus hit spends all of the momentum.
        assertEquals(0, MomentumManager.getMomentum(player));
    }
}
