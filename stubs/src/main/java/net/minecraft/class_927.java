// Stand-in for Minecraft's MobEntityRenderer (class_927), LivingEntityRenderer folded in: poses the model, then draws it and its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_927<T extends class_1588, M extends class_5597<T>> extends class_897<T> implements class_3883<T, M> {
    protected final M model;
    private final List<class_4606<T, M>> features = new ArrayList<>();

    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    protected final boolean method_4046(class_4606<T, M> feature) {
        return this.features.add(feature);
    }

    @Override
    public M getModel() {
        return this.model;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Limb swing, head yaw and pitch are passed as zero, whereas Minecraft takes them from the
        // entity.
        this.model.method_2819(entity, 0.0F, 0.0F, entity.field_6012 + tickDelta, 0.0F, 0.0F);
        class_4588 consumer = vertexConsumers.getBuffer(this.model.method_23500(this.method_3931(entity)));
        this.model.method_2828(matrices, consumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        for (class_4606<T, M> feature : this.features) {
            feature.render(matrices, vertexConsumers, light, entity);
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
