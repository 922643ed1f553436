// Stand-in for Minecraft's VoxelShape (class_265): a block's collision, as the height of its top.
package net.minecraft;

public class class_265 {
    private final double height;

    public class_265(double height) {
        this.height = height;
    }

    public boolean method_1110() {
        return this.height <= 0.0;
    }

    public double method_1105(class_2350.class_2351 axis) {
        return this.height;
    }
}
