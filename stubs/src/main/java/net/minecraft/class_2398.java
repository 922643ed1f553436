// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public final class class_2398 {
    public static final class_2396<?> field_28013 = new class_2396<>();
    public static final class_2396<class_2388> field_11217 = new class_2396<>();

    private class_2398() {}
}
