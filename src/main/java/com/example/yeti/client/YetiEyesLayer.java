package com.example.yeti.client;

import com.example.yeti.YetiEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4606;

/**
 * Adds a second pass over the yeti model. It uses one fixed render type, built once from the
 * yeti_eyes texture and shared by every instance.
 */
@Environment(EnvType.CLIENT)
public class YetiEyesLayer extends class_4606<YetiEntity, YetiModel> {
    private static final class_1921 EYES = class_1921.method_23026(new class_2960("yeti", "textures/entity/yeti_eyes.png"));

    public YetiEyesLayer(class_3883<YetiEntity, YetiModel> parent) {
        super(parent);
    }

    @Override
    public class_1921 method_23193() {
        return EYES;
    }
}
