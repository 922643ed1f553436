// Stand-in for Minecraft's MoveControl (class_1335): keeps where it was sent; nothing moves the mob.
package net.minecraft;

public class class_1335 {
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;

    public void method_6239(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
    }
}
