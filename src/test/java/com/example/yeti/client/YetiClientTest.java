/*
 * Checks the client side of the mod. The registered renderers must draw the Yeti and the ice spire
 * with the expected textures. YetiModel must turn the head and move the arms for looking,
 * attacking, roaring and casting. The textures, item models and language keys the game loads must
 * exist as resources. render() fetches a renderer factory from EntityRendererRegistry and records
 * every texture drawn into drawn, in draw order.
 */
package com.example.yeti.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.example.yeti.IceSpireEntity;
import com.example.yeti.ModRegistry;
import com.example.yeti.Scene;
import com.example.yeti.YetiEntity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_630;
import net.minecraft.class_5617;

import org.junit.jupiter.api.Test;

class YetiClientTest {
    private final class_3218 world = Scene.world(true);
    private final YetiEntity yeti = Scene.yeti(this.world);
    private final List<class_2960> drawn = new ArrayList<>();

    private <E extends class_1297> void render(class_1299<E> type, E entity) {
        EntityRendererRegistry.get(type).create(new class_5617.class_5618())
                .method_3936(entity, 0.0F, 0.0F, new class_4587(), layer -> {
                    this.drawn.add(layer.texture());
                    return null;
                }, 0);
    }

    private static class_2960 texture(String name) {
        return new class_2960("yeti", "textures/entity/" + name + ".png");
    }

    @Test
    void aYetiIsDrawnWithItsTextureAndEyes() {
        this.render(ModRegistry.YETI, this.yeti);
        assertEquals(List.of(texture("yeti"), texture("yeti_eyes")), this.drawn);
    }

    @Test
    void theYetiModelFollowsTheLookAndRaisesItsArmsToRoarCastAndSwing() {
        class_630 root = YetiModel.createBodyLayer().method_32109();
        YetiModel model = new YetiModel(root);
        class_630 head = root.method_32086("head");
        class_630 right = root.method_32086("right_arm");
        class_630 left = root.method_32086("left_arm");
        model.method_2819(this.yeti, 0.0F, 0.0F, 0.0F, 30.0F, 0.0F);
        // A head yaw of 30 degrees is expected in radians: 30 * 0.017453292, about 0.5236.
        assertEquals(30.0F * 0.017453292F, head.field_3675, 1.0E-6);

        class_3222 target = Scene.player(this.world, 2.5, 1.0, 0.5);
        for (int style = 0; style < 3; style++) {
            // Hits until the Yeti's current style is the one under test.
            do {
                this.yeti.method_6121(target);
            } while (this.yeti.getAttackStyle() != style);
            model.field_3447 = 0.0F;
            model.method_2819(this.yeti, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // The arm angles with no swing, kept as the rest pose for this style.
            float[] rest = {right.field_3654, left.field_3654};
            model.field_3447 = 0.5F;
            model.method_2819(this.yeti, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // At swing 0.5, style 0 moves both arms, style 1 only the right arm and style 2 only
            // the left.
            assertEquals(List.of(style != 2, style != 1), List.of(right.field_3654 != rest[0], left.field_3654 != rest[1]));
        }
        // Clears the swing so it does not shift the arm angles checked next.
        model.field_3447 = 0.0F;

        class_1937 client = new class_1937(true);
        YetiEntity copy = new YetiEntity(ModRegistry.YETI, client);
        client.method_8649(copy);
        // At 2 blocks the target is close enough that only the roar shows in the arms; at 10 the
        // Yeti also casts. One client copy serves both runs, fed by a fresh server Yeti each time.
        for (double distance : new double[] {2.0, 10.0}) {
            YetiEntity server = Scene.yeti(this.world);
            server.method_5980(Scene.player(this.world, 0.5 + distance, 1.0, 0.5));
            for (int tick = 0; tick < 10; tick++) {
                this.world.tick();
                copy.field_6011.method_12779(server.field_6011.method_12793());
                client.tick();
            }
            // The copy's field_6012 plus 1 is passed as the animation time.
            model.method_2819(copy, 0.0F, 0.0F, copy.field_6012 + 1.0F, 0.0F, 0.0F);
            // a full roar raises both arms to -2.4; casting lifts them to about -2.95
            float raised = distance < 3.0 ? -2.4F : -2.95F;
            // The roar pose must match exactly, while the cast pose only needs to be near -2.95.
            float tolerance = distance < 3.0 ? 1.0E-5F : 0.08F;
            assertEquals(raised, right.field_3654, tolerance);
            assertEquals(raised, left.field_3654, tolerance);
        }
    }

    @Test
    void anIceSpireIsDrawnOnlyOnceItHasRisen() {
        IceSpireEntity spire = new IceSpireEntity(this.world, 5.5, 1.0, 0.5, 0, this.yeti);
        this.render(ModRegistry.ICE_SPIRE, spire);
        // The spire has warmup 0 but has not ticked yet, so nothing is drawn.
        assertEquals(List.of(), this.drawn);
        // One tick erupts it, and after that the spire is drawn.
        spire.method_5773();
        this.render(ModRegistry.ICE_SPIRE, spire);
        assertEquals(List.of(texture("ice_spire")), this.drawn);
    }

    @Test
    void theTexturesItemModelsAndNamesThatTheGameLoadsAreShipped() throws IOException {
        this.render(ModRegistry.YETI, this.yeti);
        // The texture files checked are only the ones the renderers actually draw.
        this.render(ModRegistry.ICE_SPIRE, new IceSpireEntity(this.world, 5.5, 1.0, 0.5, -1, this.yeti));
        List<String> items = List.of("yeti_spawn_egg", "yeti_heart", "yeti_heart_totem");
        List<String> files = new ArrayList<>(items.stream().map(item -> "models/item/" + item + ".json").toList());
        this.drawn.forEach(texture -> files.add(texture.path()));
        for (String file : files) {
            assertNotNull(getClass().getResource("/assets/yeti/" + file), file);
        }
        try (InputStream lang = getClass().getResourceAsStream("/assets/yeti/lang/en_us.json")) {
            // Decoded with the platform's default charset; the keys searched for are plain ASCII.
            String names = new String(lang.readAllBytes());
            for (String key : List.of("entity.yeti.yeti", "entity.yeti.ice_spire", "item.yeti.yeti_spawn_egg",
                    "item.yeti.yeti_heart", "item.yeti.yeti_heart_totem")) {
                // Each key must appear in quotes. This is a plain text search, not JSON parsing.
                assertTrue(names.contains("\"" + key + "\""), key);
            }
        }
    }
}
