// Stand-in for Minecraft's SinglePartEntityModel (class_5597), EntityModel and Model folded in: posed, then drawn as nothing.
package net.minecraft;

public abstract class class_5597<E extends class_1297> {
    public float field_3447;

    public abstract class_630 method_32008();

    public abstract void method_2819(E entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);

    public class_1921 method_23500(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", texture);
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}
