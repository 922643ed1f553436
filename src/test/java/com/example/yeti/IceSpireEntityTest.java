/*
 * Drives IceSpireEntity through a server world whose method_8421 override records each status byte
 * before passing it on, so an eruption shows up in statuses. Every test builds a spire with
 * spire(), which places it at 5.5, 1.0, 0.5 for the shared Yeti owner and adds it to the world. It
 * then advances time with ticks() and checks what the spire did to nearby entities, when it left
 * the world, what it saved, or how tall it reports itself.
 */
package com.example.yeti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class IceSpireEntityTest {
    private final List<Byte> statuses = new ArrayList<>();
    /**
     * Calls super after recording, so the normal handling of the status still runs.
     */
    private final class_3218 world = new class_3218() {
        @Override
        public void method_8421(class_1297 entity, byte status) {
            IceSpireEntityTest.this.statuses.add(status);
            super.method_8421(entity, status);
        }
    };
    /**
     * Declared after world because field initializers run in order; placed earlier, Scene.yeti
     * would be handed a null world.
     */
    private final YetiEntity owner = Scene.yeti(this.world);

    /**
     * Warmup 3 erupts on the fourth tick, so warmup 0 erupts on the first.
     */
    private IceSpireEntity spire(int warmup) {
        IceSpireEntity spire = new IceSpireEntity(this.world, 5.5, 1.0, 0.5, warmup, this.owner);
        this.world.method_8649(spire);
        return spire;
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            this.world.tick();
        }
    }

    @Test
    void itEruptsOnceWhenItsWarmupHasPassed() {
        this.spire(3);
        // Three ticks are not enough for warmup 3. The fourth broadcasts status 4, and five more
        // ticks add no second one.
        this.ticks(3);
        assertEquals(List.of(), this.statuses);
        this.ticks(1);
        assertEquals(List.of((byte) 4), this.statuses);
        this.ticks(5);
        assertEquals(List.of((byte) 4), this.statuses);
    }

    @Test
    void itHitsALivingEntityBesideItWithMagicFromItsOwner() {
        List<class_1282> sources = new ArrayList<>();
        // Records every damage source it is handed, then takes the damage as usual.
        class_3222 player = new class_3222(this.world) {
            @Override
            public boolean method_5643(class_1282 source, float amount) {
                sources.add(source);
                return super.method_5643(source, amount);
            }
        };
        // 0.9 blocks from the spire's centre along z, so beside it rather than on it.
        player.method_5814(5.5, 1.0, 1.4);
        this.world.method_8649(player);
        this.spire(0);
        this.ticks(2);
        // The player drops from the 20 health that an unhit player keeps in the next test to 12,
        // so the hit deals 8.
        assertEquals(12.0F, player.method_6032());
        assertEquals("indirectMagic", sources.get(0).getName());
        // The damage is credited to the spire's owner, not to the spire, and the same owner is
        // recorded as the source of the effect checked below.
        assertSame(this.owner, sources.get(0).getAttacker());
        // The hit also launches the player upward at 0.85.
        assertEquals(0.85, player.method_18798().field_1351);
        assertTrue(player.field_6037);
        assertEquals(200, player.method_32312());
        assertEquals(new class_1293(class_1294.field_5909, 80, 1), player.method_6112(class_1294.field_5909));
        assertSame(this.owner, player.getEffectSource(class_1294.field_5909));
    }

    @Test
    void itHitsOnceOnlyWhatMeetsItsBoxAndSparesYetis() {
        // The owner stands at the spire's centre and the other Yeti one block along x. Both keep
        // 100 health, so no Yeti is hurt, whether it is the owner or not.
        this.owner.method_5814(5.5, 1.0, 0.5);
        YetiEntity other = Scene.yeti(this.world);
        other.method_5814(6.5, 1.0, 0.5);
        // 0.9 blocks along x, inside the box. Its preset 300 is higher than the 200 a hit gives,
        // and the 300 is kept.
        class_3222 frozen = Scene.player(this.world, 4.6, 1.0, 0.5);
        frozen.method_32317(300);
        // 1.1 blocks along z, outside the box, so it keeps the full 20.
        class_3222 away = Scene.player(this.world, 5.5, 1.0, 1.6);
        this.spire(0);
        // Twenty ticks pass with frozen still inside the box, yet it loses 8 only once.
        this.ticks(20);
        assertEquals(List.of(100.0F, 100.0F, 12.0F, 20.0F),
                List.of(this.owner.method_6032(), other.method_6032(), frozen.method_6032(), away.method_6032()));
        assertEquals(300, frozen.method_32312());
    }

    @Test
    void itRemovesItselfThirtyTicksAfterItErupts() {
        IceSpireEntity spire = this.spire(0);
        // Erupting on tick 1, the spire is still present after tick 30 and gone after tick 31.
        this.ticks(30);
        assertFalse(spire.isRemoved());
        this.ticks(1);
        assertTrue(spire.isRemoved());
        assertEquals(List.of(), this.world.method_18467(IceSpireEntity.class, spire.method_5829()));
    }

    @Test
    void aLoadedSpireKeepsItsWarmupAndFindsItsOwnerAgain() {
        // The spire is saved without being added to the world. Its owner was added to the world by
        // Scene.yeti, where the loaded copy can find it again.
        class_2487 nbt = new IceSpireEntity(this.world, 5.5, 1.0, 0.5, 7, this.owner).method_5647(new class_2487());
        // Built from the registered type with no owner or warmup, so both must come from the NBT.
        IceSpireEntity loaded = new IceSpireEntity(ModRegistry.ICE_SPIRE, this.world);
        loaded.method_5651(nbt);
        assertSame(this.owner, loaded.getOwner());
        assertEquals(7, loaded.method_5647(new class_2487()).method_10550("Warmup"));
    }

    @Test
    void itsHeightRisesWithinFiveTicksOfTheEruptionAndSinksOverItsLastEight() {
        IceSpireEntity spire = this.spire(0);
        assertEquals(0.0F, spire.getSpireHeight(0.0F));
        this.ticks(1);
        // After one tick the spire shows 0.2, one fifth of its rise.
        assertEquals(0.2F, spire.getSpireHeight(0.0F), 1.0E-6);
        this.ticks(4);
        assertEquals(1.0F, spire.getSpireHeight(0.0F));
        this.ticks(18);
        assertEquals(1.0F, spire.getSpireHeight(0.0F));
        this.ticks(1);
        // Worked through: the height climbs by 1/5 per tick to 1.0 at tick 5 and holds through
        // tick 23. It then falls by 1/8 per tick: 0.875 at tick 24, and 0 at tick 31, checked here
        // as tick 30 with partial tick 1.0.
        assertEquals(0.875F, spire.getSpireHeight(0.0F));
        this.ticks(6);
        assertEquals(0.0F, spire.getSpireHeight(1.0F));
    }
}
