// Stand-in for Minecraft's MeleeAttackGoal (class_1366): kept by the goal selector, never run.
package net.minecraft;

public class class_1366 extends class_1352 {

    public class_1366(class_1588 mob, double speed, boolean pauseWhenMobIdle) {
    }
}
