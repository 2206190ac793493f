// Stand-in for Minecraft's StructureTemplatePool (intermediary class_3785): a structure's buildings. Nothing generates structures here.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;

public class class_3785 {
    private final ObjectArrayList<class_3784> field_16680 = new ObjectArrayList<>();
    private final List<Pair<class_3784, Integer>> field_16864 = new ArrayList<>();
}
