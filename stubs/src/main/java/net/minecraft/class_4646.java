// Stand-in for Minecraft's BlobFoliagePlacer (intermediary class_4646). The stand-in's tree places its own foliage.
package net.minecraft;

public class class_4646 {
    public class_4646(class_6016 radius, class_6016 offset, int height) {
    }
}
