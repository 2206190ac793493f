// Stand-in for Minecraft's Util (intermediary class_156).
package net.minecraft;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.types.Type;

public class class_156 {
    /** The stand-in has no data fixer schema, so no type is known for any id. */
    public static Type<?> method_29187(DSL.TypeReference reference, String id) {
        return null;
    }
}
