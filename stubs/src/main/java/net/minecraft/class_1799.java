// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * The empty stack matches only null here, where Minecraft's empty stack counts as air.
     */
    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }
}
