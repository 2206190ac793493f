/*
 * A waterloggable station block with a facing. Using it on the server opens a MortarMenu tied to
 * this level and position. When placed, its facing is the opposite of the context's method_8042
 * direction. It is waterlogged if the fluid already at pos is class_3612.field_15910. While
 * waterlogged, neighbour updates schedule a fluid tick and method_9545 reports still water, so the
 * block holds water like other waterloggable blocks.
 */
package net.prideren.thaidelight.common.block.stations;

import net.prideren.thaidelight.common.menu.MortarMenu;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3468;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

public class MortarBlock extends class_2383 implements class_3737 {
    /**
     * A boolean state property. It only works on this block because method_9515 registers it.
     */
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * A box 12 by 12 pixels, centred on the block and 8 pixels (half a block) high.
     */
    private static final class_265 SHAPE = class_2248.method_9541(2,0,2,14,8,14);
    /**
     * A translatable title, resolved on the client from this key.
     */
    private static final class_2561 CONTAINER_TITLE = class_2561.method_43471("container.muffins_thaidelight.mortar");

    public MortarBlock(class_4970.class_2251 properties) {
        super(properties);

        // Built from the state container, which already holds the properties added in method_9515.
        // The default is facing field_11043 and not waterlogged.
        class_2680 defaultState = this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(WATERLOGGED, false);
        this.method_9590(defaultState);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Setting a property on a state that wasn't registered here throws, so both properties
        // must be listed.
        builder.method_11667(field_11177,WATERLOGGED);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The client only reports success. The server opens the screen from method_17454, adds one
        // to a statistic and returns field_21466.
        if (level.field_9236) {
            return class_1269.field_5812;
        } else {
            player.method_17355(state.method_26196(level, pos));
            player.method_7281(class_3468.field_15368);

            return class_1269.field_21466;
        }
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 pos, class_2338 neighborPos) {
        if(state.method_11654(WATERLOGGED)){
            // Schedules a tick for the stored fluid after that fluid's own delay, so water nearby
            // keeps updating when a neighbour changes.
            levelAccessor.method_39281(pos,class_3612.field_15910,class_3612.field_15910.method_15789(levelAccessor));
        }
        return super.method_9559(state, direction, neighborState, levelAccessor, pos, neighborPos);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1936 levelAccessor = context.method_8045();
        class_2338 pos = context.method_8037();
        // Waterlogged only if the fluid type at pos equals class_3612.field_15910; any other fluid
        // or none gives false.
        return this.method_9564()
                .method_11657(WATERLOGGED,levelAccessor.method_8316(pos).method_15772() == class_3612.field_15910)
                .method_11657(field_11177,context.method_8042().method_10153());
    }

    @Override
    public class_3908 method_17454(class_2680 state, class_1937 level, class_2338 pos) {
        // The factory runs each time the screen opens. Each MortarMenu gets a context for this
        // level and pos.
        return new class_747((syncId, inventory, player) -> {
            return new MortarMenu(syncId, inventory, class_3914.method_17392(level, pos));
        }, CONTAINER_TITLE);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 blockGetter, class_2338 pos, class_3726 collisionContext) {
        // The same box for every state and context, whatever the facing or waterlogging.
        return SHAPE;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // method_15729(false) gives the non-falling still fluid state. Without the waterlogged
        // flag, the parent's fluid state is used.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
