// Stand-in for Minecraft's RenderLayer (class_1921): a named layer over a texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {

    public static class_1921 method_23026(class_2960 texture) {
        return new class_1921("eyes", texture);
    }
}
