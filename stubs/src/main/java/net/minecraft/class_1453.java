// Stand-in for Minecraft's Parrot (intermediary class_1453): only the items that tame it, which nothing here sets or reads.
package net.minecraft;

import java.util.Set;

public class class_1453 {
    private static Set<class_1792> field_6825;
}
