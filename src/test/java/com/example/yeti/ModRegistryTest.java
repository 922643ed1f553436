/*
 * Starts the mod once through HostRunner, then reads its content back out of the registries and
 * maps it fills. It checks the two entity types, four sounds and three items, the Yeti's default
 * attributes and spawn restriction, and its natural spawn with the biomes that spawn accepts.
 */
package com.example.yeti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.HostRunner;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

class ModRegistryTest {

    private static class_2960 id(String path) {
        return new class_2960("yeti", path);
    }

    @Test
    void theModStartsAndRegistersItsContent() {
        // Must come first, because every lookup below reads what startup registered.
        HostRunner.startMod();

        class_1299<?> yeti = class_2378.field_11145.get(id("yeti"));
        class_1299<?> spire = class_2378.field_11145.get(id("ice_spire"));
        // The Yeti and the spire sit in different spawn groups. Only the Yeti's group, field_6302,
        // appears again in its natural spawn below.
        assertEquals(List.of(class_1311.field_6302, 1.6F, 3.4F), List.of(yeti.getSpawnGroup(), yeti.getWidth(), yeti.getHeight()));
        assertEquals(List.of(class_1311.field_17715, 0.9F, 2.5F), List.of(spire.getSpawnGroup(), spire.getWidth(), spire.getHeight()));
        for (String sound : List.of("ambient", "angry", "hurt", "death")) {
            // Each sound is registered under the same id it carries.
            assertEquals(id("entity.yeti." + sound), class_2378.field_11156.get(id("entity.yeti." + sound)).id());
        }

        // The spawn egg hands back the Yeti type itself, which is how Scene.yeti creates its
        // Yetis.
        assertSame(yeti, ((class_1826) class_2378.field_11142.get(id("yeti_spawn_egg"))).method_8015(null));
        assertEquals(class_1814.field_8907, class_2378.field_11142.get(id("yeti_heart")).getRarity());
        class_1792 totem = class_2378.field_11142.get(id("yeti_heart_totem"));
        assertEquals(List.of(1, class_1814.field_8904, true, class_1761.field_7916),
                List.of(totem.getMaxCount(), totem.getRarity(), totem.isFireproof(), totem.getGroup()));

        // Read from FabricDefaultAttributeRegistry.ATTRIBUTES. The 100 matches the health a fresh
        // Yeti starts with in YetiEntityTest, and the 14 matches the drop from 20 to 6 that its
        // hit causes there.
        class_5132 attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.get(yeti);
        assertEquals(100.0, attributes.getValue(class_5134.field_23716));
        assertEquals(14.0, attributes.getValue(class_5134.field_23721));
        assertEquals(64.0, attributes.getValue(class_5134.field_23717));
        assertEquals(class_1317.class_1319.field_6317, class_1317.RESTRICTIONS.get(yeti).location());

        // SPAWNS is a static list, so index 0 is the Yeti's only while startup adds it first and
        // no earlier spawn was recorded.
        BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
        assertEquals(List.of(yeti, class_1311.field_6302, 25, 1, 1), List.of(spawn.entityType(), spawn.spawnGroup(),
                spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
        for (class_5321<?> cold : List.of(class_1972.field_35117, class_1972.field_9453, class_1972.field_9454, class_1972.field_34471,
                class_1972.field_34472, class_1972.field_34474, class_1972.field_35115, class_1972.field_9478)) {
            // Each key is offered through a lambda acting as BiomeSelectionContext. The key's text
            // names the biome that failed.
            assertTrue(spawn.selector().test(() -> cold), cold.toString());
        }
        // A biome outside the eight, here plains, is refused.
        assertFalse(spawn.selector().test(() -> new class_5321<>(new class_2960("minecraft", "plains"))));
    }
}
