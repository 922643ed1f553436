// Stand-in for Minecraft's Registry (class_2378): id -> entry, looked up by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_1299<?>> field_11145 = new class_2378<>();
    public static final class_2378<class_3414> field_11156 = new class_2378<>();
    public static final class_2378<class_1792> field_11142 = new class_2378<>();

    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    /**
     * Unknown ids give null here, even for items, where Minecraft gives air.
     */
    public T get(class_2960 id) {
        return this.entries.get(id);
    }
}
