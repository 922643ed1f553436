package com.example.yeti.client;

import com.example.yeti.YetiEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * Renderer for the Yeti, drawing {@link YetiModel} with its texture and an
 * eyes layer on top.
 */
@Environment(EnvType.CLIENT)
public class YetiRenderer extends class_927<YetiEntity, YetiModel> {
	/**
	 * Every Yeti shares this one texture; method_3931 ignores the entity.
	 */
	private static final class_2960 TEXTURE = new class_2960("yeti", "textures/entity/yeti.png");

	public YetiRenderer(class_5617.class_5618 context) {
		super(context, new YetiModel(context.method_32167(YetiModClient.YETI_LAYER)), 1.1f);
		// Added once, in the constructor, so every Yeti this renderer draws gets the eyes layer.
		method_4046(new YetiEyesLayer(this));
	}

	@Override
	public class_2960 method_3931(YetiEntity entity) {
		return TEXTURE;
	}
}
