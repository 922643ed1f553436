package com.example.yeti.client;

import com.example.yeti.IceSpireEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * Draws the ice spire sunk into the ground by however much it is still unraised, and shakes it
 * while it rises. The pose changes sit between one push and its matching pop, so the later super
 * call sees the pose it was given.
 */
@Environment(EnvType.CLIENT)
public class IceSpireRenderer extends class_897<IceSpireEntity> {
    private static final class_2960 TEXTURE = new class_2960("yeti", "textures/entity/ice_spire.png");
    private final IceSpireModel model;

    public IceSpireRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new IceSpireModel(context.method_32167(YetiModClient.ICE_SPIRE_LAYER));
    }

    @Override
    public void method_3936(IceSpireEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight) {
        // A height of 0 or less draws nothing, but the super call below still runs.
        float height = entity.getSpireHeight(partialTick);
        if (height > 0.0F) {
            poseStack.method_22903();
            // the spire rises out of the ground as its height grows
            poseStack.method_22904(0.0D, (height - 1.0F) * 2.5F, 0.0D);
            // shake while not yet fully raised
            float shake = (1.0F - height) * 0.08F;
            if (shake > 0.0F) {
                float wobble = (entity.field_6012 + partialTick) * 2.1F;
                // Sine and cosine run at different rates on x and z, so the path is not a circle.
                poseStack.method_22904(class_3532.method_15374(wobble * 3.0F) * shake, 0.0D, class_3532.method_15362(wobble * 2.4F) * shake);
            }
            poseStack.method_22907(class_1160.field_20705.method_23214(entity.method_36454()));
            // The flip and the -1.501 shift line model space up with the 24-unit pivot in the
            // layer (24/16 = 1.5).
            poseStack.method_22905(-1.0F, -1.0F, 1.0F);
            poseStack.method_22904(0.0D, -1.501F, 0.0D);
            class_4588 consumer = buffer.getBuffer(this.model.method_23500(TEXTURE));
            // Drawn at full white with full alpha, using the light value passed in.
            this.model.method_2828(poseStack, consumer, packedLight, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
            poseStack.method_22909();
        }
        super.method_3936(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public class_2960 method_3931(IceSpireEntity entity) {
        return TEXTURE;
    }
}
