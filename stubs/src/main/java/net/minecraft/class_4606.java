// Stand-in for Minecraft's EyesFeatureRenderer (class_4606), FeatureRenderer folded in: draws the model with its eyes layer.
package net.minecraft;

public abstract class class_4606<T extends class_1297, M extends class_5597<T>> {
    private final class_3883<T, M> context;

    public class_4606(class_3883<T, M> context) {
        this.context = context;
    }

    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity) {
        class_4588 consumer = vertexConsumers.getBuffer(this.method_23193());
        this.context.getModel().method_2828(matrices, consumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public abstract class_1921 method_23193();
}
