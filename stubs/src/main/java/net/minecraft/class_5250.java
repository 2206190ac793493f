// Stand-in for Minecraft's MutableComponent (intermediary class_5250).
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    private final String key;
    private class_124 style;

    class_5250(String text, String key) {
        this.text = text;
        this.key = key;
    }

    String key() {
        return key;
    }

    /**
     * Keeps only the latest formatting, so method_27695 ends with its last argument, unlike
     * Minecraft, which adds each one to the style.
     */
    public class_5250 method_27692(class_124 formatting) {
        this.style = formatting;
        return this;
    }

    public class_5250 method_27695(class_124... formats) {
        for (class_124 format : formats) {
            method_27692(format);
        }
        return this;
    }

    @Override
    public String getString() {
        return key != null ? key : text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 c && java.util.Objects.equals(text, c.text) && java.util.Objects.equals(key, c.key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, key);
    }

    @Override
    public String toString() {
        return getString();
    }
}
