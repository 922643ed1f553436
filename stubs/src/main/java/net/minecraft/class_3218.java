// Stand-in for Minecraft's ServerWorld (class_3218): the server's world, with entities found by UUID.
package net.minecraft;

import java.util.UUID;

public class class_3218 extends class_1937 {

    public class_3218() {
        super(false);
    }

    public class_1297 method_14190(UUID uuid) {
        return this.entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        return 0;
    }
}
