// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

public record class_2338(int x, int y, int z) {

    public class_2338(double x, double y, double z) {
        this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    public class_2338 method_10074() {
        return new class_2338(this.x, this.y - 1, this.z);
    }

    public int method_10264() {
        return this.y;
    }
}
