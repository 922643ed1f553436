// Stand-in for Minecraft's NbtCompound (class_2487): a map of ints and UUIDs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public int method_10550(String key) {
        return this.values.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10569(String key, int value) {
        this.values.put(key, value);
    }

    public boolean method_25928(String key) {
        return this.values.get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        // A missing key gives null here; Minecraft's compound throws instead.
        return (UUID) this.values.get(key);
    }

    public void method_25927(String key, UUID value) {
        this.values.put(key, value);
    }
}
