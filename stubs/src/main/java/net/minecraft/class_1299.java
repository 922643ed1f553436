// Stand-in for Minecraft's EntityType (class_1299): its factory, spawn group and dimensions.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) {
        return this.factory.create(this, world);
    }

    public class_1311 getSpawnGroup() {
        return this.spawnGroup;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        /**
         * Width and height stay 0 unless method_17687 is called, whereas Minecraft's builder
         * starts at 0.6 by 1.8.
         */
        private float width;
        private float height;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Tracking settings are ignored here, whereas Minecraft stores them on the built type.
         */
        public class_1300<T> method_27299(int maxTrackingRange) {
            return this;
        }

        public class_1300<T> method_27300(int trackingTickInterval) {
            return this;
        }

        public class_1300<T> method_19947() {
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(this.factory, this.spawnGroup, this.width, this.height);
        }
    }
}
