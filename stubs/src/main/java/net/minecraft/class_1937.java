// Stand-in for Minecraft's World (class_1937): blocks by position, entities, and a tick for the host.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private static final class_2680 AIR = new class_2248(0.0).method_9564();

    public final boolean field_9236;
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return this.blocks.getOrDefault(pos, AIR);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        this.blocks.put(pos, state);
        return true;
    }

    public boolean method_22347(class_2338 pos) {
        return this.method_8320(pos) == AIR;
    }

    public boolean method_8649(class_1297 entity) {
        return this.entities.add(entity);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return this.entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5805() && entity.method_5829().method_994(box)).toList();
    }

    public void method_8421(class_1297 entity, byte status) {
        // The status goes straight to this same entity's handler, whereas Minecraft's server sends
        // it to clients, whose copies of the entity handle it.
        entity.method_5711(status);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
    }

    /** The host's tick: ages and ticks each entity, then drops the removed ones. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(this.entities)) {
            if (!entity.isRemoved()) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
        this.entities.removeIf(class_1297::isRemoved);
    }
}
