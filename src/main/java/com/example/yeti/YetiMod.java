/*
 * Fabric entry point whose only job is running ModRegistry.init when the mod initializes.
 */
package com.example.yeti;

import net.fabricmc.api.ModInitializer;

public class YetiMod implements ModInitializer {

    public static final String MOD_ID = "yeti";

    @Override
    public void onInitialize() {
        ModRegistry.init();
    }
}
