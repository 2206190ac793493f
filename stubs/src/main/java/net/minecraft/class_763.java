// Stand-in for Minecraft's ItemModelShaper (intermediary class_763): an item's model is the one baked under its id, variant inventory.
package net.minecraft;

public class class_763 {
    private final class_1092 modelManager;

    public class_763(class_1092 modelManager) {
        this.modelManager = modelManager;
    }

    public class_1087 method_3308(class_1799 stack) {
        return modelManager.method_4742(new class_1091(class_7923.field_41178.method_10221(stack.method_7909()), "inventory"));
    }

    public class_1092 method_3303() {
        return modelManager;
    }
}
