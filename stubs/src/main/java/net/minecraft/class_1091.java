// Stand-in for Minecraft's ModelResourceLocation (intermediary class_1091): a model id with its variant.
package net.minecraft;

public class class_1091 extends class_2960 {
    private final String variant;

    public class_1091(class_2960 id, String variant) {
        super(id.method_12836(), id.method_12832());
        this.variant = variant;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1091 other && super.equals(o) && variant.equals(other.variant);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
