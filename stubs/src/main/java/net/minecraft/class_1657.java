// Stand-in for Minecraft's PlayerEntity (class_1657): an item-cooldown manager that counts down as the player ticks.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1796 itemCooldownManager = new class_1796();

    protected class_1657(class_1299<? extends class_1657> type, class_1937 world) {
        super(type, world);
    }

    public class_1796 method_7357() {
        return this.itemCooldownManager;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.itemCooldownManager.method_7903();
    }
}
