// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_5321;

public final class BiomeSelectors {

    private BiomeSelectors() {}

    public static Predicate<BiomeSelectionContext> includeByKey(class_5321<?>... keys) {
        // Set.of throws on duplicate keys; Fabric API's version accepts them.
        Set<class_5321<?>> included = Set.of(keys);
        return context -> included.contains(context.getBiomeKey());
    }
}
