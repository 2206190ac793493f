// Stand-in for Minecraft's Button (intermediary class_4185): a box that is pressed when clicked inside.
package net.minecraft;

public class class_4185 implements class_364, class_4068 {
    protected int x;
    protected int y;
    protected final int width;
    protected final int height;
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button presses here; vanilla needs an active, visible widget and a left click,
        // and plays a sound.
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onPress.method_1880(this);
        return true;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public interface class_4241 {
        void method_1880(class_4185 button);
    }
}
