// Stand-in for Farmer's Delight's PieBlock: a placed pie served a slice at a time by hand.
package vectorwing.farmersdelight.common.block;

import java.util.function.Supplier;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3965;

public class PieBlock extends class_2248 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2758 BITES = class_2758.method_11867("bites", 0, 3);
    /** Read only when serving: blocks are registered before items. */
    private final Supplier<class_1792> pieSlice;

    public PieBlock(class_2251 properties, Supplier<class_1792> pieSlice) {
        super(properties);
        this.pieSlice = pieSlice;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, BITES);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    /** Gives the player one slice; the last slice removes the pie. */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        int bites = state.method_11654(BITES);
        if (bites < 3) {
            level.method_8652(pos, state.method_11657(BITES, bites + 1), 3);
        } else {
            level.method_8650(pos, false);
        }
        // Any hand gets a slice item here; in Farmer's Delight only a knife cuts a slice, and an
        // empty hand eats a bite when the player can eat.
        player.method_31548().method_7398(new class_1799(pieSlice.get()));
        return class_1269.field_5812;
    }
}
