// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5924 = new class_1291("regeneration");
    public static final class_1291 field_5898 = new class_1291("absorption");
    public static final class_1291 field_5918 = new class_1291("fire_resistance");
    public static final class_1291 field_5909 = new class_1291("slowness");

    private class_1294() {}
}
