// Stand-in for Fabric Loader and the game (the host runner): starts the mod through fabric.mod.json, then plays a short scene.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

public final class HostRunner {
    private static final class_238 EVERYWHERE = new class_238(-1.0E6, -1.0E6, -1.0E6, 1.0E6, 1.0E6, 1.0E6);
    private static boolean started;

    private HostRunner() {}

    /** Creates and calls the mod's main, then client, entrypoints, once per JVM, as Fabric Loader does. */
    public static synchronized void startMod() {
        if (started) {
            return;
        }
        started = true;
        try (InputStream in = HostRunner.class.getResourceAsStream("/fabric.mod.json")) {
            String modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Each name is loaded as a class and built with its no-argument constructor; Fabric
            // Loader also accepts a reference to a static field or method written with ::, which
            // Class.forName here cannot load.
            for (String name : entrypoints(modJson, "main")) {
                ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
            }
            for (String name : entrypoints(modJson, "client")) {
                ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("The mod failed to start", e);
        }
    }

    private static List<String> entrypoints(String modJson, String kind) {
        List<String> names = new ArrayList<>();
        // Reads fabric.mod.json with a regular expression rather than a JSON parser, so each
        // quoted string in the array is taken as a class name; Fabric Loader also accepts
        // entrypoint objects with a value and an optional adapter.
        Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
        if (list.find()) {
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
            while (name.find()) {
                names.add(name.group(1));
            }
        }
        return names;
    }

    public static void main(String[] args) throws Exception {
        startMod();
        class_3218 world = new class_3218();
        for (int x = -16; x <= 32; x++) {
            for (int z = -16; z <= 16; z++) {
                world.method_8501(new class_2338(x, 0, z), class_2246.field_10295.method_9564());
            }
        }
        class_1826 egg = (class_1826) class_2378.field_11142.get(new class_2960("yeti", "yeti_spawn_egg"));
        class_1588 yeti = (class_1588) egg.method_8015(null).method_5883(world);
        yeti.method_5814(0.5, 1.0, 0.5);
        class_3222 player = new class_3222(world);
        player.method_5814(10.5, 1.0, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(class_2378.field_11142.get(new class_2960("yeti", "yeti_heart_totem"))));
        world.method_8649(yeti);
        world.method_8649(player);
        yeti.method_5980(player); // as the Yeti's target goal would

        List<class_1297> known = new ArrayList<>();
        String playerState = "";
        for (int tick = 0; tick <= 400; tick++) {
            if (tick > 0) {
                world.tick();
            }
            for (class_1297 entity : world.method_18467(class_1297.class, EVERYWHERE)) {
                if (!known.contains(entity)) {
                    known.add(entity);
                    System.out.printf("tick %d: spawned %s at %.2f %.2f %.2f%n", tick, name(entity, player),
                            entity.method_23317(), entity.method_23318(), entity.method_23321());
                }
            }
            for (class_1297 entity : new ArrayList<>(known)) {
                if (entity.isRemoved()) {
                    known.remove(entity);
                    System.out.printf("tick %d: removed %s%n", tick, name(entity, player));
                }
            }
            String state = String.format("health %.1f, effects %s, %s", player.method_6032(), player.getStatusEffects(),
                    player.method_5805() ? "alive" : "dead");
            if (!state.equals(playerState)) {
                playerState = state;
                System.out.printf("tick %d: player %s%n", tick, state);
            }
        }

        class_1297 spire = ((class_1299<?>) class_2378.field_11145.get(new class_2960("yeti", "ice_spire"))).method_5883(world);
        spire.method_5814(5.5, 1.0, 0.5);
        spire.method_5773(); // erupts, so that it has a height to draw
        render(yeti);
        render(spire);
    }

    private static String name(class_1297 entity, class_3222 player) {
        return entity == player ? "player" : entity.getClass().getSimpleName();
    }

    @SuppressWarnings("unchecked")
    private static <E extends class_1297> void render(E entity) {
        System.out.println("render " + entity.getClass().getSimpleName() + ":");
        class_4597 buffers = layer -> {
            System.out.println("  draws layer " + layer.name() + " with " + layer.texture());
            return null;
        };
        EntityRendererRegistry.get((class_1299<E>) entity.getType()).create(new class_5617.class_5618())
                .method_3936(entity, 0.0F, 0.0F, new class_4587(), buffers, 15728880);
    }
}
