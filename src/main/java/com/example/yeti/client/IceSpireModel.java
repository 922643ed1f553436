/*
 * Defines the ice spire's geometry as one "spire" part holding four boxes that stack upward and
 * narrow toward the top, and serves it to the renderer through a stored root part. The geometry
 * lives only in the layer definition; the constructor receives the baked root for the layer that
 * YetiModClient registers with createBodyLayer.
 */
package com.example.yeti.client;

import com.example.yeti.IceSpireEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class IceSpireModel extends class_5597<IceSpireEntity> {
    private final class_630 root;

    public IceSpireModel(class_630 root) {
        this.root = root;
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // The spire pivot sits 24 units down. The four boxes span y 0 to -10, -10 to -22, -22 to
        // -32 and -32 to -40, so they touch with no gaps, and their widths shrink 14, 10, 7, 4.
        class_5610 spire = root.method_32117("spire", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        spire.method_32117("base", class_5606.method_32108().method_32101(0, 0).method_32097(-7.0F, -10.0F, -7.0F, 14.0F, 10.0F, 14.0F), class_5603.field_27701);
        // The mid, upper and tip parts are each turned by a different amount (0.35, -0.5 and 0.7)
        // about one axis, so the tiers look staggered.
        spire.method_32117("mid", class_5606.method_32108().method_32101(0, 24).method_32097(-5.0F, -22.0F, -5.0F, 10.0F, 12.0F, 10.0F), class_5603.method_32092(0.0F, 0.35F, 0.0F));
        spire.method_32117("upper", class_5606.method_32108().method_32101(0, 46).method_32097(-3.5F, -32.0F, -3.5F, 7.0F, 10.0F, 7.0F), class_5603.method_32092(0.0F, -0.5F, 0.0F));
        spire.method_32117("tip", class_5606.method_32108().method_32101(40, 24).method_32097(-2.0F, -40.0F, -2.0F, 4.0F, 8.0F, 4.0F), class_5603.method_32092(0.0F, 0.7F, 0.0F));

        // The 64 by 64 size must fit the texture offsets used above, such as the tip at 40,24 with
        // its 4-wide box.
        return class_5607.method_32110(mesh, 64, 64);
    }

    /**
     * Left empty, so the model never animates itself; all motion comes from the pose stack that
     * IceSpireRenderer sets up.
     */
    @Override
    public void method_2819(IceSpireEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    public class_630 method_32008() {
        return this.root;
    }
}
