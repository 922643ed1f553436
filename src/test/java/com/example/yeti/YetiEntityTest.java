/*
 * Checks YetiEntity's server behaviour in a world with an ice floor and one Yeti at 0.5, 1.0, 0.5.
 * The tests cover its health and goals, the 45-tick roar on a first target, its melee hit and
 * attack styles, and its spire casting. Casting is measured with spires(), which collects
 * IceSpireEntity instances within 40 blocks of the Yeti, and warmup(), which reads each spire's
 * saved Warmup. The last test mirrors the server Yeti into a client-side copy through its
 * field_6011 data, one tick at a time.
 */
package com.example.yeti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1366;
import net.minecraft.class_1400;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class YetiEntityTest {
    private final class_3218 world = Scene.world(true);
    /**
     * Declared after world, so Scene.yeti receives the built world.
     */
    private final YetiEntity yeti = Scene.yeti(this.world);

    private static List<IceSpireEntity> spires(class_3218 world, YetiEntity yeti) {
        // Grows the Yeti's box by 40 each way, more than the 32-block distance at which casting is
        // tested below.
        return world.method_18467(IceSpireEntity.class, yeti.method_5829().method_1009(40.0, 40.0, 40.0));
    }

    private static int warmup(IceSpireEntity spire) {
        return spire.method_5647(new class_2487()).method_10550("Warmup");
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            this.world.tick();
        }
    }

    @Test
    void aYetiSpawnsWithItsAttributesAndGoals() {
        assertEquals(100.0F, this.yeti.method_6032());
        // Expects the goal priorities 0 to 4, in the order the map yields them.
        assertEquals(List.of(0, 1, 2, 3, 4), List.copyOf(this.yeti.field_6201.getGoals().values()));
        assertTrue(this.yeti.field_6201.getGoals().keySet().stream().anyMatch(goal -> goal instanceof class_1366));
        assertTrue(this.yeti.field_6185.getGoals().keySet().stream().anyMatch(goal -> goal instanceof class_1400));
    }

    @Test
    void itRoarsForFortyFiveTicksWhenItFirstGetsATarget() {
        this.yeti.method_5980(Scene.player(this.world, 2.5, 1.0, 0.5));
        // The Yeti is still roaring after 44 ticks and has stopped on the 45th.
        this.ticks(44);
        assertTrue(this.yeti.isRoaring());
        this.ticks(1);
        assertFalse(this.yeti.isRoaring());
    }

    @Test
    void aSecondTargetOrTheClientNeverStartsARoar() {
        this.yeti.method_5980(Scene.player(this.world, 2.5, 1.0, 0.5));
        this.ticks(45);
        // This target arrives after the first roar has ended, and a changed target does not start
        // another.
        this.yeti.method_5980(Scene.player(this.world, 1.5, 1.0, 0.5));
        assertFalse(this.yeti.isRoaring());

        // A Yeti in a client world, class_1937(true), never roars, even for its first target.
        YetiEntity copy = new YetiEntity(ModRegistry.YETI, new class_1937(true));
        copy.method_5980(Scene.player(this.world, 2.5, 1.0, 0.5));
        assertFalse(copy.isRoaring());
    }

    @Test
    void itsHitDamagesSlowsAndFreezesTheTarget() {
        class_3222 player = Scene.player(this.world, 2.5, 1.0, 0.5);
        // method_6121 reports success, and the player drops from 20 to 6, the 14 registered as the
        // Yeti's attribute.
        assertTrue(this.yeti.method_6121(player));
        assertEquals(6.0F, player.method_6032());
        // The effect lasts 100 ticks at amplifier 1 with the Yeti as its source, and method_32312
        // is raised to 240.
        assertEquals(new class_1293(class_1294.field_5909, 100, 1), player.method_6112(class_1294.field_5909));
        assertSame(this.yeti, player.getEffectSource(class_1294.field_5909));
        assertEquals(240, player.method_32312());
    }

    @Test
    void itsHitsKeepLongerFreezingAndPickEachAttackStyle() {
        class_3222 player = Scene.player(this.world, 2.5, 1.0, 0.5);
        // A preset 500, above the 240 a hit gives, is left as it is.
        player.method_32317(500);
        this.yeti.method_6121(player);
        assertEquals(500, player.method_32312());
        Set<Integer> styles = new HashSet<>();
        // Sixty hits are enough here to see styles 0, 1 and 2 each at least once.
        for (int hit = 0; hit < 60; hit++) {
            this.yeti.method_6121(player);
            styles.add(this.yeti.getAttackStyle());
        }
        assertEquals(Set.of(0, 1, 2), styles);
    }

    @Test
    void itCastsALineOfIceSpiresTowardAFarTargetThatItCannotReach() {
        // Ten blocks out along x, level with the Yeti.
        this.yeti.method_5980(Scene.player(this.world, 10.5, 1.0, 0.5));
        this.ticks(1);
        assertTrue(this.yeti.isCasting());
        List<IceSpireEntity> spires = spires(this.world, this.yeti);
        // One spire every 1.25 blocks toward the target, at x = 0.5 + 1.25 * (i + 1): 1.75 up to
        // 13.0, so the last lies past the target at 10.5. Warmups of 5, 7 and so on up to 23 make
        // the line erupt outward two ticks apart. The check relies on method_18467 listing the
        // spires in the order they were added.
        assertEquals(10, spires.size());
        for (int i = 0; i < spires.size(); i++) {
            IceSpireEntity spire = spires.get(i);
            assertEquals(List.of(0.5 + 1.25 * (i + 1), 1.0, 0.5, 5 + 2 * i), List.of(spire.method_23317(), spire.method_23318(),
                    spire.method_23321(), warmup(spire)));
            assertSame(this.yeti, spire.getOwner());
        }
        // Casting holds through tick 30 and ends on tick 31.
        this.ticks(29);
        assertTrue(this.yeti.isCasting());
        this.ticks(1);
        assertFalse(this.yeti.isCasting());
    }

    @Test
    void aCloseTargetOutOfReachGetsOneSpireUnderItAndARingOfSix() {
        // One block away but four above the floor, so out of reach.
        this.yeti.method_5980(Scene.player(this.world, 1.5, 5.0, 0.5));
        this.ticks(1);
        List<IceSpireEntity> spires = spires(this.world, this.yeti);
        // One spire sits under the target on the floor at y 1.0 with warmup 5. Six more stand 1.6
        // blocks around it with warmups 8 through 13, one tick apart.
        assertEquals(7, spires.size());
        assertEquals(List.of(1.5, 1.0, 0.5, 5), List.of(spires.get(0).method_23317(), spires.get(0).method_23318(),
                spires.get(0).method_23321(), warmup(spires.get(0))));
        for (int i = 1; i < 7; i++) {
            IceSpireEntity spire = spires.get(i);
            double dx = spire.method_23317() - 1.5;
            double dz = spire.method_23321() - 0.5;
            assertEquals(1.6, Math.sqrt(dx * dx + dz * dz), 1.0E-5);
            assertEquals(List.of(1.0, 7 + i), List.of(spire.method_23318(), warmup(spire)));
        }
    }

    @Test
    void itWaitsBetweenCastsAndSummonsNothingWithoutGroundOrBeyondThirtyTwoBlocks() {
        this.yeti.method_5980(Scene.player(this.world, 10.5, 1.0, 0.5));
        // The first cast starts on tick 1 and ends on tick 31. No new cast begins until tick 101,
        // so a hundred ticks pass between the starts of two casts.
        this.ticks(100);
        assertFalse(this.yeti.isCasting());
        this.ticks(1);
        assertTrue(this.yeti.isCasting());

        YetiEntity far = Scene.yeti(this.world);
        // z 6.5 is still on the ice floor, which spans z -8 to 8.
        far.method_5814(0.5, 1.0, 6.5);
        // 32 blocks along x from this Yeti; at that distance it does not even start casting.
        far.method_5980(Scene.player(this.world, 32.5, 1.0, 6.5));
        this.ticks(1);
        assertFalse(far.isCasting());

        class_3218 noGround = Scene.world(false);
        YetiEntity floating = Scene.yeti(noGround);
        floating.method_5980(Scene.player(noGround, 10.5, 1.0, 0.5));
        noGround.tick();
        // Without ground the Yeti still enters its cast, but no spire is placed.
        assertTrue(floating.isCasting());
        assertEquals(List.of(), spires(noGround, floating));
    }

    @Test
    void theClientCopyMovesItsRoarAndCastProgressTowardOneAndBack() {
        class_1937 client = new class_1937(true);
        YetiEntity copy = new YetiEntity(ModRegistry.YETI, client);
        client.method_8649(copy);
        this.yeti.method_5980(Scene.player(this.world, 10.5, 1.0, 0.5));
        for (int tick = 1; tick <= 60; tick++) {
            this.world.tick();
            // Hands the server Yeti's field_6011 data to the copy each tick, so the copy learns of
            // roaring and casting only through it.
            copy.field_6011.method_12779(this.yeti.field_6011.method_12793());
            client.tick();
            if (tick == 10) {
                // By tick 10 the roar and the cast, both begun on tick 1, show full progress.
                assertEquals(List.of(1.0F, 1.0F), List.of(copy.getRoarProgress(1.0F), copy.getCastProgress(1.0F)));
            }
        }
        // By tick 60 the cast, over at tick 31, and the roar, over at tick 45, have both gone back
        // to 0.
        assertEquals(List.of(0.0F, 0.0F), List.of(copy.getRoarProgress(1.0F), copy.getCastProgress(1.0F)));
    }
}
