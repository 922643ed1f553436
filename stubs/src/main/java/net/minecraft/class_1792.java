// Stand-in for Minecraft's Item (class_1792): keeps its settings.
package net.minecraft;

public class class_1792 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public int getMaxCount() {
        return this.settings.maxCount;
    }

    public class_1814 getRarity() {
        return this.settings.rarity;
    }

    public boolean isFireproof() {
        return this.settings.fireproof;
    }

    public class_1761 getGroup() {
        return this.settings.group;
    }

    public static class class_1793 {
        private int maxCount = 64;
        /**
         * Rarity stays null unless method_7894 sets it, whereas Minecraft's settings start at
         * common rarity.
         */
        private class_1814 rarity;
        private boolean fireproof;
        private class_1761 group;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }
    }
}
