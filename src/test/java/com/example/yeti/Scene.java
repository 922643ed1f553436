package com.example.yeti;

import net.fabricmc.loader.HostRunner;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Builds what the host runner builds: the mod started once, a server world with an ice floor, a Yeti from the spawn egg, players. */
public final class Scene {

    /**
     * Static helpers only.
     */
    private Scene() {}

    public static class_3218 world(boolean iceFloor) {
        HostRunner.startMod();
        class_3218 world = new class_3218();
        // The iceFloor check sits in the loop condition, so false leaves no blocks at all. The
        // floor spans x −8 to 40 and z −8 to 8 at y 0, reaching past targets at x 32.5.
        for (int x = -8; iceFloor && x <= 40; x++) {
            for (int z = -8; z <= 8; z++) {
                world.method_8501(new class_2338(x, 0, z), class_2246.field_10295.method_9564());
            }
        }
        return world;
    }

    /** A Yeti made from the registered spawn egg's type, standing on the floor at x 0.5, z 0.5. */
    public static YetiEntity yeti(class_1937 world) {
        HostRunner.startMod();
        class_1826 egg = (class_1826) class_2378.field_11142.get(new class_2960("yeti", "yeti_spawn_egg"));
        // Built from the egg's type, so this fails if the egg is registered with any other type.
        YetiEntity yeti = (YetiEntity) egg.method_8015(null).method_5883(world);
        // y 1.0 is the top of the floor blocks at y 0.
        yeti.method_5814(0.5, 1.0, 0.5);
        world.method_8649(yeti);
        return yeti;
    }

    public static class_3222 player(class_3218 world, double x, double y, double z) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, y, z);
        world.method_8649(player);
        return player;
    }
}
