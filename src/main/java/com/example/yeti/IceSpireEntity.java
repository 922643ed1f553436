/*
 * Spawned by YetiEntity.createIceSpire with a warmup delay and an owner, each spire counts its
 * warmup down on the server. Once the warmup goes negative, it sends status byte 4 once and plays
 * its effects. On the next tick it hurts living entities in its box, and it removes itself after
 * lifeTicks runs out. The client gets no synced data: method_5711 sets clientSideAttackStarted on
 * byte 4, then the client counts lifeTicks down itself, and getSpireHeight turns that count into a
 * 0-to-1 height. The owner is kept both as a reference and as a UUID, so the reference can be
 * rebuilt after loading from NBT.
 */
package com.example.yeti;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2604;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Nullable;

/**
 * An ice spike rising beneath a target, much like an Evoker fang. Each spire
 * erupts after a warmup delay, damages anything near its column once, then
 * retracts and disappears.
 */
public class IceSpireEntity extends class_1297 {

    /**
     * Ticks the spire lasts once the warmup ends; getSpireHeight also treats it as the starting
     * count when measuring elapsed time.
     */
    public static final int LIFE_TICKS = 30;
    /**
     * Ticks from the event to full height: at elapsed 2.5, rise is 2.5 / 5 = 0.5.
     */
    public static final int EMERGE_TICKS = 5;
    /**
     * Ticks of the final countdown over which the spire sinks: at lifeTicks 3 and partialTick 0,
     * sink is (3 + 1) / 8 = 0.5.
     */
    public static final int RETRACT_TICKS = 8;

    /**
     * Amount passed to method_5643 for each entity caught on the damage tick.
     */
    private static final float DAMAGE = 8.0F;

    /**
     * Decremented on the server every tick: it goes negative at eruption and deals damage at
     * exactly -2. Only this counter and the owner UUID are written to NBT.
     */
    private int warmupDelayTicks;
    /**
     * Stops the status byte, sound and particles from repeating on every tick after the warmup.
     */
    private boolean sentSpikeEvent;
    /**
     * Counted down on the server after the warmup and on the client after byte 4; the two counts
     * run separately.
     */
    private int lifeTicks = LIFE_TICKS;
    /**
     * Set only by status byte 4; until then the client shows mist and getSpireHeight returns 0.
     */
    private boolean clientSideAttackStarted;
    /**
     * May be null after loading even though ownerUUID is set, until getOwner resolves it.
     */
    private @Nullable class_1309 owner;
    /**
     * Kept in step with owner by setOwner, and used by getOwner to find the owner again.
     */
    private @Nullable UUID ownerUUID;

    /**
     * Factory constructor for the registered type; without NBT the warmup stays 0, so the spire
     * erupts on its first server tick (0 - 1 = -1).
     */
    public IceSpireEntity(class_1299<? extends IceSpireEntity> type, class_1937 level) {
        super(type, level);
    }

    /**
     * A warmup of 5 erupts on the sixth server tick, when 5 has been decremented to -1, and deals
     * damage on the seventh.
     */
    public IceSpireEntity(class_1937 level, double x, double y, double z, int warmupDelayTicks, class_1309 owner) {
        this(ModRegistry.ICE_SPIRE, level);
        this.warmupDelayTicks = warmupDelayTicks;
        this.setOwner(owner);
        this.method_36456(this.field_5974.nextFloat() * 360.0F);
        this.method_5814(x, y, z);
    }

    public void setOwner(@Nullable class_1309 owner) {
        this.owner = owner;
        // Storing the UUID lets the owner survive a save and reload through method_5652 and
        // method_5749.
        this.ownerUUID = owner == null ? null : owner.method_5667();
    }

    public @Nullable class_1309 getOwner() {
        // The lookup runs only on a server level. If no living entity has that UUID, the result
        // stays null and the lookup repeats on the next call.
        if (this.owner == null && this.ownerUUID != null && this.field_6002 instanceof class_3218 serverLevel
                && serverLevel.method_14190(this.ownerUUID) instanceof class_1309 living) {
            this.owner = living;
        }
        return this.owner;
    }

    @Override
    protected void method_5693() {
        // No synced state; the client follows the spike event and its own tick count.
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        this.warmupDelayTicks = nbt.method_10550("Warmup");
        // A spire saved without an owner keeps ownerUUID null after loading.
        if (nbt.method_25928("Owner")) {
            this.ownerUUID = nbt.method_25926("Owner");
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Warmup", this.warmupDelayTicks);
        // The Owner tag is written only when a UUID is known, which matches the check in
        // method_5749.
        if (this.ownerUUID != null) {
            nbt.method_25927("Owner", this.ownerUUID);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The client branch only animates; all damage and removal timing lives in the server
        // branch.
        if (this.field_6002.field_9236) {
            // After the event the client runs its own copy of the countdown, so getSpireHeight can
            // animate the rise and the retract.
            if (this.clientSideAttackStarted) {
                this.lifeTicks--;
            } else if (this.field_6012 % 2 == 0) {
                // Rising ice mist builds until the spike emerges.
                this.field_6002.method_8406(class_2398.field_28013,
                        this.method_23322(0.8), this.method_23318() + 0.1, this.method_23325(0.8),
                        0.0, 0.08, 0.0);
            }
        } else {
            // The warmup keeps decreasing past zero, so -1 can mark the eruption and -2 the single
            // damage tick.
            this.warmupDelayTicks--;
            if (this.warmupDelayTicks < 0) {
                if (!this.sentSpikeEvent) {
                    this.sentSpikeEvent = true;
                    // Byte 4 is the id method_5711 checks for before starting the client animation
                    // and sound.
                    this.field_6002.method_8421(this, (byte) 4);
                    this.method_5783(class_3417.field_15081, 1.2F, 0.7F + this.field_5974.nextFloat() * 0.3F);
                    if (this.field_6002 instanceof class_3218 serverLevel) {
                        serverLevel.method_14199(
                                new class_2388(class_2398.field_11217, class_2246.field_10295.method_9564()),
                                this.method_23317(), this.method_23318() + 0.3, this.method_23321(),
                                30, 0.4, 0.4, 0.4, 0.15);
                    }
                }
                // The warmup only decreases, so this runs once: every living entity in the spire's
                // box, grown by 0.25, 0.5 and 0.25, is passed to dealDamageTo.
                if (this.warmupDelayTicks == -2) {
                    for (class_1309 living : this.field_6002.method_18467(class_1309.class,
                            this.method_5829().method_1009(0.25, 0.5, 0.25))) {
                        this.dealDamageTo(living);
                    }
                }
                // Because lifeTicks starts at 30, removal comes on the 31st server tick counted
                // from the eruption.
                if (--this.lifeTicks < 0) {
                    this.method_31472();
                }
            }
        }
    }

    /**
     * Skips targets failing method_5805 or passing method_5655, the owner, any YetiEntity, and any
     * target that the owner's method_5722 accepts. The follow-up effects run only when method_5643
     * reports that the hit landed. With no resolvable owner, the damage source and the effect are
     * built with a null owner.
     */
    private void dealDamageTo(class_1309 target) {
        class_1309 spireOwner = this.getOwner();
        if (!target.method_5805() || target.method_5655() || target == spireOwner) {
            return;
        }
        if (target instanceof YetiEntity || (spireOwner != null && spireOwner.method_5722(target))) {
            return;
        }
        if (target.method_5643(class_1282.method_5536(this, spireOwner), DAMAGE)) {
            // Erupting ice throws the target up, freezes it and slows it down.
            target.method_18800(target.method_18798().field_1352, 0.85, target.method_18798().field_1350);
            target.field_6037 = true;
            // Max keeps a longer existing value, so 200 works only as a floor.
            target.method_32317(Math.max(target.method_32312(), 200));
            target.method_37222(new class_1293(class_1294.field_5909, 80, 1), spireOwner);
        }
    }

    @Override
    public void method_5711(byte id) {
        super.method_5711(id);
        if (id == 4) {
            this.clientSideAttackStarted = true;
            // The sound is skipped when method_5701 holds, but the attack still counts as started.
            if (!this.method_5701()) {
                this.field_6002.method_8486(this.method_23317(), this.method_23318(), this.method_23321(),
                        class_3417.field_27848, class_3419.field_15251,
                        1.0F, 0.75F + this.field_5974.nextFloat() * 0.2F, false);
            }
        }
    }

    /** Client-side height of the spire, from 0 (buried) to 1 (fully risen). */
    public float getSpireHeight(float partialTick) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        }
        // elapsed counts from the event: at lifeTicks 28 and partialTick 0.5, elapsed is 2.5 and
        // rise is 0.5.
        float elapsed = (LIFE_TICKS - this.lifeTicks) + partialTick;
        float rise = class_3532.method_15363(elapsed / EMERGE_TICKS, 0.0F, 1.0F);
        float sink = class_3532.method_15363((this.lifeTicks + 1 - partialTick) / RETRACT_TICKS, 0.0F, 1.0F);
        // The minimum gives rise, plateau and fall; in mid-life both terms clamp to 1.
        return Math.min(rise, sink);
    }

    @Override
    public boolean method_5863() {
        return false;
    }

    @Override
    public class_2596<?> method_18002() {
        return new class_2604(this);
    }
}
