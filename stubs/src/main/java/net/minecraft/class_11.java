// Stand-in for Minecraft's Path (class_11): the stand-in navigation never finds one.
package net.minecraft;

public class class_11 {

    public boolean method_21655() {
        return false;
    }
}
