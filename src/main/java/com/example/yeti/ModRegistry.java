/*
 * Builds the entity types, sound events and items as static fields when the class loads. init
 * registers each one under an id from id(), so init must run before the registries can hand any of
 * them out. init also adds a server death check that lets a held Yeti Heart Totem cancel a fatal
 * hit, and gives YETI its attributes from YetiEntity.createAttributes. It also sets YETI's spawn
 * placement rule and adds it to a fixed list of biomes.
 */
package com.example.yeti;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

/**
 * Central registry for the Yeti's custom entities, sounds and items. All ids live in
 * the "yeti" namespace, and the Yeti gets its default attributes and spawn
 * eligibility here.
 */
public final class ModRegistry {

    /**
     * Must stay declared before YETI_SPAWN_EGG, which reads it during static initialization;
     * statics run in textual order, so a later declaration would hand the egg null.
     */
    public static final class_1299<YetiEntity> YETI = class_1299.class_1300
            .<YetiEntity>method_5903(YetiEntity::new, class_1311.field_6302)
            .method_17687(1.6F, 3.4F)
            .method_27299(10)
            .method_5905("yeti");

    /**
     * IceSpireEntity's positional constructor uses this field as its type.
     */
    public static final class_1299<IceSpireEntity> ICE_SPIRE = class_1299.class_1300
            .<IceSpireEntity>method_5903(IceSpireEntity::new, class_1311.field_17715)
            .method_17687(0.9F, 2.5F)
            .method_27299(8)
            .method_27300(2)
            .method_19947()
            .method_5905("ice_spire");

    /**
     * Each sound's id matches its registry key in init, because both go through id().
     */
    public static final class_3414 YETI_AMBIENT = sound("entity.yeti.ambient");
    public static final class_3414 YETI_ANGRY = sound("entity.yeti.angry");
    public static final class_3414 YETI_HURT = sound("entity.yeti.hurt");
    public static final class_3414 YETI_DEATH = sound("entity.yeti.death");

    public static final class_1792 YETI_SPAWN_EGG = new class_1826(ModRegistry.YETI, 0xE9F4F8, 0x46606E,
            new class_1792.class_1793().method_7892(class_1761.field_7932));

    public static final class_1792 YETI_HEART = new class_1792(new class_1792.class_1793()
            .method_7894(class_1814.field_8907)
            .method_7892(class_1761.field_7932));

    /**
     * The item holds no behaviour of its own; the ALLOW_DEATH handler in init matches held stacks
     * against this instance.
     */
    public static final class_1792 YETI_HEART_TOTEM = new class_1792(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8904)
            .method_24359()
            .method_7892(class_1761.field_7916));

    /** Re-use delay of the Yeti Heart Totem, in ticks. */
    private static final int TOTEM_COOLDOWN_TICKS = 3600;

    private ModRegistry() {}

    /**
     * Entity types are registered before FabricDefaultAttributeRegistry.register and the spawn
     * rules that refer to YETI.
     */
    public static void init() {
        class_2378.method_10230(class_2378.field_11145, id("yeti"), YETI);
        class_2378.method_10230(class_2378.field_11145, id("ice_spire"), ICE_SPIRE);
        class_2378.method_10230(class_2378.field_11156, id("entity.yeti.ambient"), YETI_AMBIENT);
        class_2378.method_10230(class_2378.field_11156, id("entity.yeti.angry"), YETI_ANGRY);
        class_2378.method_10230(class_2378.field_11156, id("entity.yeti.hurt"), YETI_HURT);
        class_2378.method_10230(class_2378.field_11156, id("entity.yeti.death"), YETI_DEATH);
        class_2378.method_10230(class_2378.field_11142, id("yeti_spawn_egg"), YETI_SPAWN_EGG);
        class_2378.method_10230(class_2378.field_11142, id("yeti_heart"), YETI_HEART);
        class_2378.method_10230(class_2378.field_11142, id("yeti_heart_totem"), YETI_HEART_TOTEM);

        // A player holding a Yeti Heart Totem in either hand survives a fatal hit, unless the
        // totem is on cooldown, and gets totem-like effects. The totem is not used up.
        ServerPlayerEvents.ALLOW_DEATH.register((player, damageSource, damageAmount) -> {
            // Falling out of the world can't be survived.
            if (damageSource.method_5538()) {
                return true;
            }
            // Either hand counts; the stack is only matched and never shrunk, which is why the
            // totem is not used up.
            boolean holdingTotem = player.method_5998(class_1268.field_5808).method_31574(YETI_HEART_TOTEM)
                    || player.method_5998(class_1268.field_5810).method_31574(YETI_HEART_TOTEM);
            // Returning true lets the death go ahead, either because no totem is held or because
            // its cooldown is still running.
            if (!holdingTotem || player.method_7357().method_7904(YETI_HEART_TOTEM)) {
                return true;
            }

            // Revival steps: method_6033(1.0F), then method_6012, then three timed effects (900,
            // 100 and 800 ticks), then a cooldown. The cooldown means a second fatal hit within
            // 3600 ticks, three minutes at 20 ticks per second, is not saved.
            player.method_6033(1.0F);
            player.method_6012();
            player.method_6092(new class_1293(class_1294.field_5924, 900, 1));
            player.method_6092(new class_1293(class_1294.field_5898, 100, 1));
            player.method_6092(new class_1293(class_1294.field_5918, 800, 0));
            player.method_7357().method_7906(YETI_HEART_TOTEM, TOTEM_COOLDOWN_TICKS);
            // Status byte 35 is sent through the player's level; the false that follows cancels
            // the death.
            player.field_6002.method_8421(player, (byte) 35);
            return false;
        });

        // The attribute set starts from class_1588.method_26918 and overrides seven entries.
        FabricDefaultAttributeRegistry.register(YETI, YetiEntity.createAttributes());

        class_1317.class_1319 onGround = class_1317.class_1319.field_6317;
        class_2902.class_2903 motionBlockingNoLeaves = class_2902.class_2903.field_13203;
        // Placement uses class_1588::method_20680 as the predicate, with the location and height
        // map kinds held in the locals above. The addSpawn call that follows uses weight 25 and a
        // group size of exactly 1.
        class_1317.method_20637(YETI, onGround, motionBlockingNoLeaves, class_1588::method_20680);

        // Yetis spawn alone in cold biomes.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        class_1972.field_35117,
                        class_1972.field_9453,
                        class_1972.field_9454,
                        class_1972.field_34471,
                        class_1972.field_34472,
                        class_1972.field_34474,
                        class_1972.field_35115,
                        class_1972.field_9478),
                class_1311.field_6302,
                YETI,
                25,
                1,
                1);
    }

    /**
     * Every id shares YetiMod.MOD_ID as its namespace, so changing that constant renames every
     * registry entry.
     */
    private static class_2960 id(String path) {
        return new class_2960(YetiMod.MOD_ID, path);
    }

    /**
     * Builds a sound event whose id matches the one init registers it under.
     */
    private static class_3414 sound(String path) {
        return new class_3414(id(path));
    }
}
