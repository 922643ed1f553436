/*
 * On the client, registers the yeti and ice spire model layers with their geometry builders, then
 * registers a renderer for each entity type. IceSpireRenderer looks up ICE_SPIRE_LAYER from its
 * context, so that renderer needs the layer registered under this same key.
 */
package com.example.yeti.client;

import com.example.yeti.ModRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class YetiModClient implements ClientModInitializer {
    public static final class_5601 YETI_LAYER = new class_5601(new class_2960("yeti", "yeti"), "main");
    public static final class_5601 ICE_SPIRE_LAYER = new class_5601(new class_2960("yeti", "ice_spire"), "main");

    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(YETI_LAYER, YetiModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ICE_SPIRE_LAYER, IceSpireModel::createBodyLayer);
        EntityRendererRegistry.register(ModRegistry.YETI, YetiRenderer::new);
        EntityRendererRegistry.register(ModRegistry.ICE_SPIRE, IceSpireRenderer::new);
    }
}
