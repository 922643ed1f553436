/*
 * Tests the Yeti heart totem, which keeps a player alive through a fatal hit. holder() gives a
 * player the totem in a chosen hand. survivesFatalHit() deals 100 damage and reports whether the
 * player is still alive. The tests check what a rescue leaves behind, the cooldown between
 * rescues, and the cases in which the totem does not help.
 */
package com.example.yeti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class YetiHeartTotemTest {
    private final class_3218 world = Scene.world(false);

    private class_3222 holder(class_1268 hand) {
        class_3222 player = Scene.player(this.world, 0.5, 1.0, 0.5);
        player.method_6122(hand, new class_1799(ModRegistry.YETI_HEART_TOTEM));
        return player;
    }

    private static boolean survivesFatalHit(class_3222 player, class_1282 source) {
        // 100 damage is far past a player's 20 health, so only the totem can keep the player
        // alive.
        player.method_5643(source, 100.0F);
        return player.method_5805();
    }

    private static boolean survivesFatalHit(class_3222 player) {
        return survivesFatalHit(player, class_1282.method_5536(null, null));
    }

    @Test
    void theTotemSavesItsHolderFromAFatalHit() {
        List<Byte> statuses = new ArrayList<>();
        // Unlike the world in IceSpireEntityTest, this override only records the status and skips
        // the normal handling.
        class_3218 world = new class_3218() {
            @Override
            public void method_8421(class_1297 entity, byte status) {
                statuses.add(status);
            }
        };
        class_3222 player = new class_3222(world);
        player.method_6122(class_1268.field_5808, new class_1799(ModRegistry.YETI_HEART_TOTEM));
        // An effect held before the hit, to show that the rescue removes it.
        player.method_6092(new class_1293(class_1294.field_5909, 100, 0));

        assertTrue(survivesFatalHit(player));
        // The player is left at 1 health. The earlier field_5909 effect is gone, and exactly three
        // new effects are in place.
        assertEquals(1.0F, player.method_6032());
        assertEquals(List.of(new class_1293(class_1294.field_5924, 900, 1), new class_1293(class_1294.field_5898, 100, 1),
                new class_1293(class_1294.field_5918, 800, 0)), List.copyOf(player.getStatusEffects()));
        // The totem goes on cooldown but stays in the hand, so it is not used up, and status 35 is
        // broadcast once.
        assertTrue(player.method_7357().method_7904(ModRegistry.YETI_HEART_TOTEM));
        assertTrue(player.method_5998(class_1268.field_5808).method_31574(ModRegistry.YETI_HEART_TOTEM));
        assertEquals(List.of((byte) 35), statuses);
    }

    @Test
    void theTotemWorksFromTheOffHandAgainOnlyOnceItsCooldownHasRunOut() {
        class_3222 player = this.holder(class_1268.field_5810);
        assertTrue(survivesFatalHit(player));
        // After 3599 ticks the cooldown still holds; the 3600th tick ends it.
        for (int tick = 1; tick < 3600; tick++) {
            player.method_5773();
        }
        assertTrue(player.method_7357().method_7904(ModRegistry.YETI_HEART_TOTEM));
        player.method_5773();
        assertTrue(survivesFatalHit(player));
        // The rescue just made starts a new cooldown, so an immediate second fatal hit kills.
        assertFalse(survivesFatalHit(player));
    }

    @Test
    void fallingOutOfTheWorldOrHoldingNoTotemKills() {
        // field_5849 gets past the totem, and a player with no totem dies from the ordinary hit.
        assertFalse(survivesFatalHit(this.holder(class_1268.field_5808), class_1282.field_5849));
        assertFalse(survivesFatalHit(Scene.player(this.world, 0.5, 1.0, 0.5)));
    }
}
