/*
 * Loads the mod by instantiating each class named under the main and then the fabric-datagen
 * entrypoints of fabric.mod.json, and main prints a short play session. Unlike Fabric Loader, each
 * entry must be a plain class-name string (Loader also accepts objects with an adapter and a
 * value), both lists must be present, and the datagen entrypoint runs on every load, where Loader
 * runs it only in data-generation runs.
 */
package host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.quadevio.tinyspells.MomentumManager;
import net.quadevio.tinyspells.TinySpells;

// The host's part: loads the mod from fabric.mod.json as Fabric Loader does, then plays a short
// session on the server stand-in.
public class ExampleHost {

    public static void load() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
            ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(new FabricDataGenerator());
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static List<class_1792> itemGroup() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners().forEach(listener -> listener.modifyEntries(entries));
        return entries.items;
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Item group:");
        for (class_1792 item : itemGroup()) System.out.println("  " + class_7923.field_41178.method_10221(item));

        MinecraftServer server = new MinecraftServer();
        class_1937 world = new class_1937(false);
        class_3222 player = new class_3222(server, world);
        class_3222 other = new class_3222(server, world);
        class_1309 target = new class_1309(world);
        class_1309[] mobs = {new class_1309(world), new class_1309(world), new class_1309(world)};
        player.method_5859(0, 64, 0);
        target.method_5859(0, 64, 12);
        other.method_5859(-1, 64, 12);
        mobs[0].method_5859(2, 64, 12);
        mobs[1].method_5859(0, 64, 15);
        mobs[2].method_5859(7, 64, 12);

        System.out.println("\nHolding the momentum blade, facing +z:");
        player.mainHand = new class_1799(TinySpells.MOMENTUM_BLADE);
        for (boolean sprint : new boolean[] {false, true}) {
            player.sprinting = sprint;
            for (int i = 0; i < 10; i++) {
                player.method_5859(0, 64, player.method_19538().field_1350 + (sprint ? 0.28 : 0.22));
                server.tick();
            }
            System.out.printf("  %s 10 ticks: momentum %.3f, action bar \"%s\", effect %s%n", sprint ? "sprinted" : "walked",
                    MomentumManager.getMomentum(player), player.actionBar, player.effects.get(class_1294.field_5904));
        }

        TinySpells.MOMENTUM_BLADE.method_7873(player.mainHand, target, player);
        System.out.printf("Hit: target %.2f, mobs %.2f %.2f %.2f (the last beyond reach), other player %.2f, momentum after %.3f%n",
                target.health, mobs[0].health, mobs[1].health, mobs[2].health, other.health, MomentumManager.getMomentum(player));
        System.out.println("  sounds: " + world.sounds);

        System.out.println("\nWands:");
        player.health = 4;
        for (class_1792 wand : List.of(TinySpells.ENDER_WAND, TinySpells.WAND_OF_HEALING, TinySpells.WAND_OF_RESTORATION,
                TinySpells.WAND_OF_ATONEMENT, TinySpells.WAND_OF_PROTECTION)) {
            world.sounds.clear();
            class_243 from = player.method_19538();
            float health = player.health;
            player.mainHand = new class_1799(wand);
            wand.method_7836(world, player, class_1268.field_5808);
            System.out.printf("  %s: position %s -> %s, health %.1f -> %.1f, resistance %s, cooldown %d, sounds %s%n",
                    class_7923.field_41178.method_10221(wand), from, player.method_19538(), health, player.health,
                    player.effects.get(class_1294.field_5907), player.method_7357().ticks.get(wand), world.sounds);
        }

        System.out.println("\nTooltips:");
        for (class_1792 item : itemGroup()) {
            List<class_2561> lines = new ArrayList<>();
            item.method_7851(new class_1799(item), world, lines, null);
            System.out.println("  " + class_7923.field_41178.method_10221(item) + ": " + lines);
        }
    }
}
