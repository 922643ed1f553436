// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds that src/ plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15036 = sound("entity.ravager.step");
    public static final class_3414 field_14908 = sound("entity.evoker.prepare_attack");
    public static final class_3414 field_15081 = sound("block.glass.break");
    public static final class_3414 field_27848 = sound("block.amethyst_block.chime");

    private class_3417() {}

    private static class_3414 sound(String path) {
        return new class_3414(new class_2960("minecraft", path));
    }
}
