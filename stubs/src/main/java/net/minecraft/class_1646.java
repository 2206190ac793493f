// Stand-in for Minecraft's Villager (intermediary class_1646): only its food points and wanted items, which nothing here sets or reads.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public class class_1646 {
    private static Map<class_1792, Integer> field_18526;
    private static Set<class_1792> field_18527;
}
