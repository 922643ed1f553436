// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player in a server world.
package net.minecraft;

public class class_3222 extends class_1657 {
    private static final class_1299<class_3222> TYPE = class_1299.class_1300.<class_3222>method_5903(null, class_1311.field_17715)
            .method_17687(0.6F, 1.8F)
            .method_5905("player");

    public class_3222(class_3218 world) {
        super(TYPE, world);
    }
}
