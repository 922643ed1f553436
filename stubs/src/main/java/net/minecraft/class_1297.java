// Stand-in for Minecraft's Entity (class_1297): position, velocity, box, data tracker and NBT hooks, with no physics.
package net.minecraft;

import java.util.Random;
import java.util.UUID;

public abstract class class_1297 {
    public class_1937 field_6002;
    public final class_2945 field_6011;
    public int field_6012;
    public boolean field_5952;
    public boolean field_6037;
    public float field_6013;
    protected final Random field_5974 = new Random();
    private final class_1299<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0.0, 0.0, 0.0);
    private float yaw;
    private int frozenTicks;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_6011 = new class_2945();
        this.method_5693();
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_2487 method_5647(class_2487 nbt) {
        this.method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        this.method_5749(nbt);
    }

    /**
     * Does nothing in this stub, while Minecraft's entity tick runs its base tick, which handles
     * things such as fire and water.
     */
    public void method_5773() {
    }

    public void method_5711(byte status) {
    }

    public class_1299<?> getType() {
        return this.type;
    }

    public double method_23317() {
        return this.x;
    }

    public double method_23318() {
        return this.y;
    }

    public double method_23321() {
        return this.z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23322(double widthScale) {
        return this.x + this.method_17681() * (2.0 * this.field_5974.nextDouble() - 1.0) * widthScale;
    }

    public double method_23325(double widthScale) {
        return this.z + this.method_17681() * (2.0 * this.field_5974.nextDouble() - 1.0) * widthScale;
    }

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public float method_36454() {
        return this.yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public UUID method_5667() {
        return this.uuid;
    }

    public int method_32312() {
        return this.frozenTicks;
    }

    public void method_32317(int frozenTicks) {
        this.frozenTicks = frozenTicks;
    }

    public boolean method_32316() {
        return true;
    }

    public float method_17681() {
        return this.type.getWidth();
    }

    public float method_17682() {
        return this.type.getHeight();
    }

    public class_238 method_5829() {
        double half = this.method_17681() / 2.0;
        return new class_238(this.x - half, this.y, this.z - half, this.x + half, this.y + this.method_17682(), this.z + half);
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public double method_5858(class_1297 other) {
        return this.method_5649(other.x, other.y, other.z);
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5805() {
        return !this.removed;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public void method_31472() {
        this.removed = true;
    }

    public boolean method_5655() {
        return false;
    }

    public boolean method_5722(class_1297 other) {
        return false;
    }

    public boolean method_5701() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    public class_2596<?> method_18002() {
        return new class_2604(this);
    }
}
