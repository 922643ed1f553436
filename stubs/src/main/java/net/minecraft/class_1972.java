// Stand-in for Minecraft's BiomeKeys (class_1972).
package net.minecraft;

public final class class_1972 {
    public static final class_5321<?> field_35117 = key("snowy_plains");
    public static final class_5321<?> field_9453 = key("ice_spikes");
    public static final class_5321<?> field_9454 = key("snowy_taiga");
    public static final class_5321<?> field_34471 = key("grove");
    public static final class_5321<?> field_34472 = key("snowy_slopes");
    public static final class_5321<?> field_34474 = key("jagged_peaks");
    public static final class_5321<?> field_35115 = key("frozen_peaks");
    public static final class_5321<?> field_9478 = key("snowy_beach");

    private class_1972() {}

    /**
     * These keys hold no registry, unlike Minecraft's, so only the path tells them apart.
     */
    private static class_5321<?> key(String path) {
        return new class_5321<>(new class_2960("minecraft", path));
    }
}
