// Stand-in for Minecraft's ConstantInt (intermediary class_6016).
package net.minecraft;

public record class_6016(int value) {
    public static class_6016 method_34998(int value) {
        return new class_6016(value);
    }
}
