// Stand-in for Minecraft's VertexConsumerProvider (class_4597): hands out a consumer for each layer drawn.
package net.minecraft;

public interface class_4597 {

    class_4588 getBuffer(class_1921 layer);
}
