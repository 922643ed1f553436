// Stand-in for Minecraft's SpawnRestriction (class_1317): keeps each type's restriction where the host can read it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class class_1317 {
    public static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

    private class_1317() {}

    public static <T extends class_1297> void method_20637(class_1299<T> type, class_1319 location,
            class_2902.class_2903 heightmapType, class_4306<T> predicate) {
        // A second registration for a type silently replaces the entry, whereas Minecraft throws
        // on a duplicate.
        RESTRICTIONS.put(type, new Entry(location, heightmapType, predicate));
    }

    public record Entry(class_1319 location, class_2902.class_2903 heightmapType, class_4306<?> predicate) {
    }

    public enum class_1319 {
        field_6317
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1937 world, class_2338 pos, Random random);
    }
}
