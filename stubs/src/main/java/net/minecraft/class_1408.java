// Stand-in for Minecraft's EntityNavigation (class_1408): there is no pathfinding, so no path is ever found.
package net.minecraft;

public class class_1408 {

    public boolean method_6335(class_1297 entity, double speed) {
        return false;
    }

    public class_11 method_6345() {
        return null;
    }

    public boolean method_6357() {
        return true;
    }

    public void method_6340() {
    }
}
