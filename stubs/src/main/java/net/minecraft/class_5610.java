// Stand-in for Minecraft's ModelPartData (class_5610): named children and a transform.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5603 transform) {
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        // The cuboid builder is ignored, so parts carry no cuboids, unlike Minecraft.
        class_5610 child = new class_5610(transform);
        this.children.put(name, child);
        return child;
    }

    public class_630 createPart() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        this.children.forEach((name, child) -> parts.put(name, child.createPart()));
        class_630 part = new class_630(parts);
        part.pivotX = this.transform.pivotX();
        part.pivotY = this.transform.pivotY();
        part.pivotZ = this.transform.pivotZ();
        part.field_3654 = this.transform.pitch();
        part.field_3675 = this.transform.yaw();
        part.field_3674 = this.transform.roll();
        return part;
    }
}
