// Stand-in for Minecraft's ModelPartBuilder (class_5606): cuboids are not drawn, so none is kept.
package net.minecraft;

public class class_5606 {

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int textureX, int textureY) {
        return this;
    }

    public class_5606 method_32096() {
        return this;
    }

    public class_5606 method_32097(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ) {
        return this;
    }

    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 extra) {
        return this;
    }
}
