// Stand-in for Minecraft's WanderAroundFarGoal (class_1394): kept by the goal selector, never run.
package net.minecraft;

public class class_1394 extends class_1352 {

    public class_1394(class_1588 mob, double speed) {
    }
}
