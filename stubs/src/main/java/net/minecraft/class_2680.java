// Stand-in for Minecraft's BlockState (class_2680): answers from its collision height (air none, full blocks 1).
package net.minecraft;

public class class_2680 {
    private final double collisionHeight;

    public class_2680(double collisionHeight) {
        this.collisionHeight = collisionHeight;
    }

    public boolean method_26206(class_1937 world, class_2338 pos, class_2350 direction) {
        return this.collisionHeight >= 1.0;
    }

    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return new class_265(this.collisionHeight);
    }
}
