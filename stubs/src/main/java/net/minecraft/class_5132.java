// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): attribute values, the attribute's default where none is set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    /**
     * Minecraft throws for an attribute never added; here it quietly falls back to the default.
     */
    public double getValue(class_1320 attribute) {
        return this.values.getOrDefault(attribute, attribute.defaultValue());
    }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(new HashMap<>(this.values));
        }
    }
}
