// Stand-in for Minecraft's Dilation (class_5605): cuboids are not drawn.
package net.minecraft;

public class class_5605 {

    public class_5605(float radius) {
    }
}
