/*
 * Implements the Yeti mob. A melee hit picks a synced attack style and applies effects to the
 * target, and gaining a first target starts a timed roar. The server part of method_6007 keeps the
 * chase going and decides when to cast ice spires. Three tracked values (roaring, attack style and
 * casting) carry server state to the client, where method_6007 eases roarAnim and castAnim toward
 * 0 or 1 for the progress getters. A cast runs through summonSpireLine, which lays out positions
 * and delays. Each position then goes to createIceSpire, which drops it to ground and spawns an
 * IceSpireEntity owned by this Yeti.
 */
package com.example.yeti;

import net.minecraft.class_11;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * The abominable snowman.
 *
 * Behaviour:
 *  - Roars when it first picks up a target.
 *  - Its hits slow the target and freeze it.
 *  - Ice Spires: when it can't reach its target or is stuck out of melee reach,
 *    it summons a line of ice spires toward the target, or a ring around a
 *    close one.
 *  - Each hit picks one of three attack styles for the renderer.
 */
public class YetiEntity extends class_1588 {

    /**
     * Every tracked key is given its default in method_5693; clients read them through isRoaring,
     * getAttackStyle and isCasting.
     */
    private static final class_2940<Boolean> DATA_ROARING =
            class_2945.method_12791(YetiEntity.class, class_2943.field_13323);
    private static final class_2940<Byte> DATA_ATTACK_STYLE =
            class_2945.method_12791(YetiEntity.class, class_2943.field_13319);
    private static final class_2940<Boolean> DATA_CASTING =
            class_2945.method_12791(YetiEntity.class, class_2943.field_13323);

    /**
     * Server ticks a roar lasts; DATA_ROARING turns false when the count reaches 0.
     */
    private static final int ROAR_DURATION_TICKS = 45;
    /**
     * Server ticks during which navigation is stopped after a cast.
     */
    private static final int CAST_DURATION_TICKS = 30;
    /**
     * Minimum server ticks between casts, counted down in method_6007.
     */
    private static final int SPIRE_COOLDOWN_TICKS = 100;

    /** Distance between spires in the Evoker-fang-style line. */
    private static final double SPIRE_SPACING = 1.25;
    /**
     * At the 1.25 spacing, the cap limits a line to 20 blocks from the Yeti.
     */
    private static final int SPIRE_MAX_COUNT = 16;

    /**
     * Server countdown; at 0 or below a new roar may start.
     */
    private int roarTicks;
    /**
     * Client easing value; roarAnimO holds the previous tick's value for getRoarProgress to
     * interpolate from.
     */
    private float roarAnim;
    private float roarAnimO;

    /**
     * Server countdown for the current cast; above 0 it blocks re-pathing and keeps navigation
     * stopped.
     */
    private int castTicks;
    private float castAnim;
    private float castAnimO;

    /**
     * Server countdown; a cast is allowed only at 0 or below.
     */
    private int spireCooldown;
    /**
     * Consecutive server ticks spent nearly still out of melee reach; 30 of them allow a cast.
     */
    private int stuckTicks;

    public YetiEntity(class_1299<? extends class_1588> type, class_1937 level) {
        super(type, level);
        this.field_6194 = 25;
        this.field_6013 = 1.25F;
    }

    /**
     * ModRegistry.init registers the returned builder for YETI.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23719, 0.26)
                .method_26868(class_5134.field_23721, 14.0)
                .method_26868(class_5134.field_23722, 1.8)
                .method_26868(class_5134.field_23718, 0.9)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23717, 64.0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence, so the melee goal at 1 outranks the goals at 2 to 4.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.15, true));
        this.field_6201.method_6277(2, new class_1394(this, 0.7));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 16.0F));
        this.field_6201.method_6277(4, new class_1376(this));
        // The class_1399 target entry at 1 is checked before the player-targeting class_1400 entry
        // at 2.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, 10, false, false, null));
    }

    @Override
    protected void method_5693() {
        // super runs first so the inherited tracked values exist; each key here then gets the
        // default the getters see until the server sets one.
        super.method_5693();
        this.field_6011.method_12784(DATA_ROARING, false);
        this.field_6011.method_12784(DATA_ATTACK_STYLE, (byte) 0);
        this.field_6011.method_12784(DATA_CASTING, false);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The style (0, 1 or 2) is picked before the hit is tried, so it changes even when the
        // attack fails.
        this.field_6011.method_12778(DATA_ATTACK_STYLE, (byte) this.field_5974.nextInt(3));
        boolean hurt = super.method_6121(target);
        if (hurt && target instanceof class_1309 living) {
            // Blows slow the target and freeze it for a while.
            living.method_37222(new class_1293(class_1294.field_5909, 100, 1), this);
            // Max keeps a longer existing value, so 240 works only as a floor.
            living.method_32317(Math.max(living.method_32312(), 240));
            // The particle call is only available on a server level, so the cast guards it.
            if (this.field_6002 instanceof class_3218 serverLevel) {
                serverLevel.method_14199(class_2398.field_28013,
                        living.method_23317(), living.method_23318() + living.method_17682() * 0.5,
                        living.method_23321(),
                        12, 0.3, 0.4, 0.3, 0.05);
            }
        }
        return hurt;
    }

    /**
     * Returns the last style picked in method_6121, from 0 to 2, as synced through
     * DATA_ATTACK_STYLE.
     */
    public int getAttackStyle() {
        return this.field_6011.method_12789(DATA_ATTACK_STYLE);
    }

    @Override
    public void method_5980(@Nullable class_1309 target) {
        // Roars when it first picks up a target.
        if (target != null && this.method_5968() == null && this.roarTicks <= 0 && !this.field_6002.field_9236) {
            this.roarTicks = ROAR_DURATION_TICKS;
            this.field_6011.method_12778(DATA_ROARING, true);
            this.method_5783(ModRegistry.YETI_ANGRY, 2.0F, 0.9F + this.field_5974.nextFloat() * 0.2F);
        }
        super.method_5980(target);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // The client eases animations and kicks up snow, then returns, so none of the server logic
        // below runs there.
        if (this.field_6002.field_9236) {
            this.roarAnimO = this.roarAnim;
            if (this.isRoaring()) {
                // At +0.12 per tick the roar reaches 1 within 9 ticks; at -0.16 per tick it falls
                // back to 0 within 7.
                this.roarAnim = Math.min(1.0F, this.roarAnim + 0.12F);
            } else {
                this.roarAnim = Math.max(0.0F, this.roarAnim - 0.16F);
            }
            this.castAnimO = this.castAnim;
            if (this.isCasting()) {
                // Casting eases in at 0.2 per tick, reaching 1 in 5 ticks, and eases out at 0.12,
                // reaching 0 within 9.
                this.castAnim = Math.min(1.0F, this.castAnim + 0.2F);
            } else {
                this.castAnim = Math.max(0.0F, this.castAnim - 0.12F);
            }
            // Snow kicked up while walking.
            if (this.field_5952 && this.field_6012 % 3 == 0 && this.method_18798().method_37268() > 1.0E-4) {
                this.field_6002.method_8406(class_2398.field_28013,
                        this.method_23322(0.6), this.method_23318() + 0.1, this.method_23325(0.6),
                        0.0, 0.06, 0.0);
            }
            return;
        }

        // The roar ends on the tick roarTicks reaches 0, which clears the synced flag.
        if (this.roarTicks > 0) {
            this.roarTicks--;
            if (this.roarTicks == 0) {
                this.field_6011.method_12778(DATA_ROARING, false);
            }
        }
        if (this.spireCooldown > 0) {
            this.spireCooldown--;
        }
        if (this.castTicks > 0) {
            this.castTicks--;
            // Stands still while casting.
            this.method_5942().method_6340();
            // The casting flag clears on the tick castTicks reaches 0; from the next tick the
            // re-path block may run again.
            if (this.castTicks == 0) {
                this.field_6011.method_12778(DATA_CASTING, false);
            }
        }

        class_1309 target = this.method_5968();
        // Without a living target the stuck count resets, so idle time never counts toward a cast.
        if (target == null || !target.method_5805()) {
            this.stuckTicks = 0;
            return;
        }

        // Keep chasing: re-path every second while navigation is idle, and walk straight
        // at the target when no path can be started.
        if (this.castTicks <= 0 && this.field_6012 % 20 == 0 && this.method_5942().method_6357()) {
            // The tick % 20 test and the idle check keep this from replacing a path in progress.
            // method_6239 is used only if navigation is still idle after this request.
            this.method_5942().method_6335(target, 1.15);
            if (this.method_5942().method_6357()) {
                this.method_5962().method_6239(target.method_23317(), target.method_23318(), target.method_23321(), 1.15);
            }
        }
        // The cast check compares this squared distance with 1024, which is 32 blocks.
        double distSqr = this.method_5858(target);
        boolean inMeleeReach = this.withinMeleeReach(target);

        // Count ticks spent standing still out of melee reach.
        double speedSqr = this.method_18798().method_37268();
        // A squared speed of 3.0E-3 is about 0.055 per tick; anything slower counts as standing
        // still.
        if (!inMeleeReach && speedSqr < 3.0E-3) {
            this.stuckTicks++;
        } else {
            this.stuckTicks = 0;
        }
        class_11 path = this.method_5942().method_6345();
        // No path at all, or a path that method_21655 rejects, counts as unreachable.
        boolean cantReach = path == null || !path.method_21655();
        // A cast needs the cooldown done, the target out of reach and within 32 blocks, and either
        // no reachable path or 30 stuck ticks. Setting the cooldown and clearing stuckTicks makes
        // the next cast wait at least 100 ticks.
        if (this.spireCooldown <= 0 && !inMeleeReach && distSqr < 1024.0
                && (cantReach || this.stuckTicks >= 30)) {
            this.summonSpireLine(target);
            this.spireCooldown = SPIRE_COOLDOWN_TICKS;
            this.stuckTicks = 0;
        }
    }

    /**
     * Warmups grow with spawn order, so the spires erupt one after another rather than all at
     * once.
     */
    private void summonSpireLine(class_1309 target) {
        this.castTicks = CAST_DURATION_TICKS;
        this.field_6011.method_12778(DATA_CASTING, true);
        // The ground scan in createIceSpire starts one block above the higher Y and ends near one
        // block below the lower Y, so ground is found at either entity's level.
        double minY = Math.min(target.method_23318(), this.method_23318());
        double maxY = Math.max(target.method_23318(), this.method_23318()) + 1.0;

        double dx = target.method_23317() - this.method_23317();
        double dz = target.method_23321() - this.method_23321();
        double horizDist = Math.sqrt(dx * dx + dz * dz);
        // Ring case: the centre spire has warmup 5, and the six spokes stand 1.6 blocks out with
        // warmups 8 to 13, one tick apart.
        if (horizDist < 3.0) {
            // Close target: one spire under it and a ring of six around it.
            this.createIceSpire(target.method_23317(), target.method_23321(), minY, maxY, 5);
            for (int i = 0; i < 6; i++) {
                float spokeAngle = i * 1.0471976F; // 60 degrees apart
                this.createIceSpire(
                        target.method_23317() + class_3532.method_15362(spokeAngle) * 1.6,
                        target.method_23321() + class_3532.method_15374(spokeAngle) * 1.6,
                        minY, maxY, 8 + i);
            }
        } else {
            // The angle comes from method_15349(dz, dx), so its cosine and sine step along the
            // direction from the Yeti to the target.
            float angle = (float) class_3532.method_15349(dz, dx);
            // At horizDist 10, 10 / 1.25 is exactly 8, so count is 10: spires from 1.25 to 12.5
            // blocks out, 2.5 past the target, with warmups 5, 7, …, 23.
            int count = Math.min(SPIRE_MAX_COUNT, class_3532.method_15384(horizDist / SPIRE_SPACING) + 2);
            for (int i = 0; i < count; i++) {
                double dist = SPIRE_SPACING * (i + 1);
                this.createIceSpire(
                        this.method_23317() + class_3532.method_15362(angle) * dist,
                        this.method_23321() + class_3532.method_15374(angle) * dist,
                        minY, maxY, 5 + i * 2);
            }
        }
        this.method_5783(class_3417.field_14908, 1.6F, 0.6F);
        this.method_5783(ModRegistry.YETI_ANGRY, 2.0F, 0.7F);
    }

    /**
     * Scans down from the block at maxY and uses the first position whose block below passes
     * method_26206 for the upward face. If none passes before the scan drops below
     * method_15357(minY) - 1, no spire spawns.
     */
    private void createIceSpire(double x, double z, double minY, double maxY, int warmupDelayTicks) {
        class_2338 pos = new class_2338(x, maxY, z);
        boolean foundGround = false;
        double surfaceOffset = 0.0;

        do {
            class_2338 below = pos.method_10074();
            class_2680 state = this.field_6002.method_8320(below);
            if (state.method_26206(this.field_6002, below, class_2350.field_11036)) {
                // When the spot itself holds a block with a non-empty shape, surfaceOffset takes
                // method_1105 of that shape on the Y axis, so the spire base sits at that height
                // within the block.
                if (!this.field_6002.method_22347(pos)) {
                    class_265 shape = this.field_6002.method_8320(pos).method_26220(this.field_6002, pos);
                    if (!shape.method_1110()) {
                        surfaceOffset = shape.method_1105(class_2350.class_2351.field_11052);
                    }
                }
                foundGround = true;
                break;
            }
            pos = below;
        } while (pos.method_10264() >= class_3532.method_15357(minY) - 1);

        // The spire's base is the found block's Y plus surfaceOffset, and this Yeti is its owner.
        if (foundGround) {
            this.field_6002.method_8649(new IceSpireEntity(
                    this.field_6002, x, pos.method_10264() + surfaceOffset, z, warmupDelayTicks, this));
        }
    }

    /**
     * reachSqr is (2w)² + t, with w from method_17681 for this Yeti and t for the target. For
     * example, w 1.6 and t 0.6 give 3.2 × 3.2 + 0.6 = 10.84, about 3.3 blocks.
     */
    private boolean withinMeleeReach(class_1309 target) {
        double reachSqr = this.method_17681() * 2.0F * this.method_17681() * 2.0F + target.method_17681();
        return this.method_5649(target.method_23317(), target.method_23318(), target.method_23321()) <= reachSqr;
    }

    public boolean isRoaring() {
        return this.field_6011.method_12789(DATA_ROARING);
    }

    /** Client-side 0-1 value for the roar animation. */
    public float getRoarProgress(float partialTick) {
        // Blends the previous and current roarAnim by partialTick; for example, 0.5 between 0.24
        // and 0.36 gives 0.3.
        return class_3532.method_16439(partialTick, this.roarAnimO, this.roarAnim);
    }

    public boolean isCasting() {
        return this.field_6011.method_12789(DATA_CASTING);
    }

    /** Client-side 0-1 value for the summoning-stance animation. */
    public float getCastProgress(float partialTick) {
        return class_3532.method_16439(partialTick, this.castAnimO, this.castAnim);
    }

    @Override
    public boolean method_32316() {
        return false;
    }

    @Override
    public int method_5970() {
        return 260;
    }

    @Override
    protected float method_6107() {
        return 1.4F;
    }

    @Override
    protected class_3414 method_5994() {
        return ModRegistry.YETI_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModRegistry.YETI_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return ModRegistry.YETI_DEATH;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Plays the same sound with arguments 0.9 and 0.55 on every step, whatever pos and state
        // are.
        this.method_5783(class_3417.field_15036, 0.9F, 0.55F);
    }
}
