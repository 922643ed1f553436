// Stand-in for Minecraft's DataTracker (class_2945): each entity's synced values, handed to its client copy.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values = new LinkedHashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>();
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        this.values.put(key, value);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        this.values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) this.values.get(key);
    }

    /** What the server sends of this entity's data. */
    public List<class_2946> method_12793() {
        List<class_2946> entries = new ArrayList<>();
        this.values.forEach((key, value) -> entries.add(new class_2946(key, value)));
        return entries;
    }

    /** Takes what the server sent, as the client's copy of the entity does. */
    public void method_12779(List<class_2946> entries) {
        entries.forEach(entry -> this.values.put(entry.key(), entry.value()));
    }

    public record class_2946(class_2940<?> key, Object value) {
    }
}
