// Stand-in for Minecraft's Block (class_2248): one state, with the height of its collision.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState;

    public class_2248(double collisionHeight) {
        this.defaultState = new class_2680(collisionHeight);
    }

    public class_2680 method_9564() {
        return this.defaultState;
    }
}
