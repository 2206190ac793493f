// Stand-in for Minecraft's ImageButton (intermediary class_344): a button drawn as a sprite.
package net.minecraft;

public class class_344 extends class_4185 {
    private final class_8666 sprites;

    public class_344(int x, int y, int width, int height, class_8666 sprites, class_4185.class_4241 onPress) {
        super(x, y, width, height, onPress);
        this.sprites = sprites;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Never the disabled or focused sprite, unlike vanilla.
        guiGraphics.method_52706(sprites.enabled(), x, y, width, height);
    }
}
