// Stand-in for Minecraft's DamageSource (class_1282): its name and its attacker.
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5849 = new class_1282("outOfWorld", null);

    private final String name;
    private final class_1297 attacker;

    private class_1282(String name, class_1297 attacker) {
        this.name = name;
        this.attacker = attacker;
    }

    public static class_1282 method_5536(class_1297 source, class_1297 attacker) {
        // The source entity is dropped and only the attacker is kept, whereas Minecraft keeps
        // both.
        return new class_1282("indirectMagic", attacker);
    }

    public static class_1282 method_5511(class_1309 attacker) {
        return new class_1282("mob", attacker);
    }

    public boolean method_5538() {
        return this == field_5849;
    }

    public String getName() {
        return this.name;
    }

    public class_1297 getAttacker() {
        return this.attacker;
    }
}
