// Stand-in for Minecraft's HostileEntity (class_1588), MobEntity folded in: goals, target, navigation, melee attack.
package net.minecraft;

import java.util.Random;

public abstract class class_1588 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    protected int field_6194;
    private final class_1408 navigation = new class_1408();
    private final class_1335 moveControl = new class_1335();
    private class_1309 target;

    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) {
            this.method_5959();
        }
    }

    public static class_5132.class_5133 method_26918() {
        return new class_5132.class_5133();
    }

    /**
     * Always allows the spawn, unlike Minecraft, which checks difficulty and light level.
     */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_1937 world, class_2338 pos, Random random) {
        return true;
    }

    protected void method_5959() {
    }

    public class_1408 method_5942() {
        return this.navigation;
    }

    public class_1335 method_5962() {
        return this.moveControl;
    }

    public class_1309 method_5968() {
        return this.target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // Deals only the attack damage attribute, with no knockback or enchantment bonus as in
        // Minecraft.
        return target.method_5643(class_1282.method_5511(this), (float) this.method_26825(class_5134.field_23721));
    }

    public int method_5970() {
        return 80;
    }

    protected class_3414 method_5994() {
        return null;
    }
}
