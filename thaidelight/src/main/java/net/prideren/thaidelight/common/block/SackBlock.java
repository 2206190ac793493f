/*
 * Implements a directional, waterloggable sack backed by a SackBlockEntity that stores item
 * stacks. Using the block with an empty hand pops one stack back to the player. Using it with an
 * item inserts a copy, and the leftover returned by addItem is put back in the hand.
 * insertFallingBlock gives other code a way to push single items in, and the shared catch effect
 * plays after each successful insertion or removal. When placed, the Items list stored on the item
 * decides FILLED, which picks the taller shape. The contents leave the block through the CONTENTS
 * dynamic drop or through a sack item spawned in method_9576.
 */
package net.prideren.thaidelight.common.block;

import java.util.List;

import net.prideren.thaidelight.common.block.blockentity.SackBlockEntity;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4838;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class SackBlock extends class_2237 implements class_3737 {
    /**
     * Both boxes are inset one pixel on x and z; FILLED_BOX reaches the full 16 height, while BOX
     * stops at 12.
     */
    private static final class_265 FILLED_BOX = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
    private static final class_265 BOX = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 12.0, 15.0);
    public static final class_2753 HORIZONTAL_FACING = class_2741.field_12481;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Nothing here changes FILLED after placement; it is set only in method_9605, from the placed
     * item's data.
     */
    public static final class_2746 FILLED = class_2746.method_11825("filled");

    /**
     * Serves as the key under which method_9560 registers the sack contents as a dynamic drop.
     */
    public static final class_2960 CONTENTS = new class_2960("contents");

    public SackBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces field_11043, is not waterlogged and is not filled.
        this.method_9590(this.field_10647.method_11664().method_11657(HORIZONTAL_FACING, class_2350.field_11043).method_11657(WATERLOGGED, false).method_11657(FILLED, false));
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        class_2586 blockEntity = level.method_8321(blockPos);
        // Nothing happens unless a SackBlockEntity exists at the position.
        if (blockEntity instanceof SackBlockEntity sackBlockEntity) {
            class_1799 itemStack = player.method_5998(interactionHand);
            if (itemStack.method_7960()) {
                this.removeItem(level, player, blockPos, sackBlockEntity);
            } else if (sackBlockEntity.canInsertItem(itemStack) && !level.field_9236) {
                // A copy is passed so addItem never changes the held stack directly. The hand is
                // then set to the returned excess, except when field_7477 is set, in which case
                // the held stack stays as it was.
                class_1799 excessItem = sackBlockEntity.addItem(itemStack.method_7972());
                if (!player.method_31549().field_7477) {
                    player.method_6122(interactionHand, excessItem);
                }
                this.playCatchFallingBlockEffect(level, blockPos);
            }
        }

        // The result depends only on level.field_9236, whether or not anything was inserted or
        // removed.
        return class_1269.method_29236(level.field_9236);
    }

    public void removeItem(class_1937 level, class_1657 player, class_2338 blockPos, SackBlockEntity sackBlockEntity) {
        // Runs only when level.field_9236 is false, so no stack is popped on that side.
        if (level.field_9236) {
            return;
        }

        class_1799 itemStack = sackBlockEntity.popItem();
        if (itemStack.method_7960()) {
            return;
        }

        // If method_7394 cannot place the popped stack, method_7328 is used for it instead, so the
        // stack is never simply discarded here.
        if (!player.method_31548().method_7394(itemStack)) {
            player.method_7328(itemStack, false);
        }
        this.playCatchFallingBlockEffect(level, blockPos);
        level.method_33596(player, class_5712.field_28733, blockPos);
        class_4838.method_24733(player, true);
    }

    public boolean method_9526(class_2680 blockState) {
        return true;
    }

    public void method_9576(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1657 player) {
        class_2586 blockEntity = level.method_8321(blockPos);
        if (blockEntity instanceof SackBlockEntity sackBlockEntity) {
            // A sack item is spawned only when level.field_9236 is false, player.method_7337 is
            // true, and the entity's method_5442 is false. super.method_9576 runs in every case.
            if (!level.field_9236 && player.method_7337() && !sackBlockEntity.method_5442()) {
                class_1799 itemStack = new class_1799(ModItems.SACK.get());
                // The new stack is passed to the block entity's method_38240, and the sack's
                // custom name, if it has one, is copied onto it.
                blockEntity.method_38240(itemStack);
                if (sackBlockEntity.method_16914()) {
                    itemStack.method_7977(sackBlockEntity.method_5797());
                }

                // The item entity is centred in the block by adding 0.5 on each axis, and
                // method_6988 is called on it before it is added to the level.
                class_1542 itemEntity = new class_1542(level, blockPos.method_10263() + 0.5, blockPos.method_10264() + 0.5, blockPos.method_10260() + 0.5, itemStack);
                itemEntity.method_6988();
                level.method_8649(itemEntity);
            }
        }

        super.method_9576(level, blockPos, blockState, player);
    }


    public List<class_1799> method_9560(class_2680 blockState, class_8567.class_8568 builder) {
        // The block entity is read from the loot builder's field_1228 parameter; when it is a
        // SackBlockEntity, the builder returned by method_51872 replaces the local one before
        // super runs.
        class_2586 blockEntity = builder.method_51876(class_181.field_1228);
        if (blockEntity instanceof SackBlockEntity sackBlockEntity) {
            builder = builder.method_51872(CONTENTS, consumer -> {
                // The callback feeds every slot from 0 to method_5439() minus 1 to the consumer,
                // without skipping any of them.
                for(int i = 0; i < sackBlockEntity.method_5439(); ++i) {
                    consumer.accept(sackBlockEntity.method_5438(i));
                }

            });
        }

        return super.method_9560(blockState, builder);
    }

    public boolean method_9498(class_2680 blockState) {
        return true;
    }

    public int method_9572(class_2680 blockState, class_1937 level, class_2338 blockPos) {
        // The value comes from class_1703.method_7608 applied to the block entity at blockPos.
        return class_1703.method_7608(level.method_8321(blockPos));
    }

    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        return blockState.method_11657(HORIZONTAL_FACING, rotation.method_10503(blockState.method_11654(HORIZONTAL_FACING)));
    }

    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        // The mirror is first turned into a rotation by method_10345, and method_26186 then
        // applies it to the whole state.
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(HORIZONTAL_FACING)));
    }

    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();
        // This may be null for an item with no stored data, in which case amount stays 0 and the
        // sack is placed unfilled.
        class_2487 compoundTag = class_1747.method_38072(blockPlaceContext.method_8041());
        // Count the full stacks stored in the placed item; five or more make the sack look filled
        int amount = 0;
        if (compoundTag != null) {
            // Type 10 selects compound entries, and each entry is read back as an item stack.
            class_2499 itemListTag = compoundTag.method_10554("Items", 10);
            if (!itemListTag.isEmpty()) {
                for(int i = 0; i < itemListTag.size(); ++i) {
                    class_1799 itemStack = class_1799.method_7915(itemListTag.method_10602(i));
                    // Only stacks at or above their own maximum count. For example, 64 of 64
                    // counts and 63 of 64 does not, while 16 of a 16-limit item counts.
                    if (itemStack.method_7947() >= itemStack.method_7914()) {
                        amount++;
                    }
                }
            }
        }
        // WATERLOGGED is set when the fluid at the position is field_15910. Facing is method_10153
        // of method_8042. FILLED needs at least five full stacks, so four give false and five give
        // true.
        return this.method_9564().method_11657(WATERLOGGED, levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910).method_11657(HORIZONTAL_FACING, blockPlaceContext.method_8042().method_10153()).method_11657(FILLED, (amount >= 5));

    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties used by the get and set calls in this class must be registered
        // here.
        builder.method_11667(new class_2769[]{HORIZONTAL_FACING, WATERLOGGED, FILLED});
    }

    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // The shape follows only the FILLED flag recorded at placement.
        return blockState.method_11654(FILLED) ? FILLED_BOX : BOX;
    }

    public class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11458;
    }

    public class_3610 method_9545(class_2680 blockState) {
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    public @Nullable class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // Each placed sack gets its own new SackBlockEntity.
        return new SackBlockEntity(blockPos, blockState);
    }

    /**
     * Wraps the item in a single-count stack and returns true only when a SackBlockEntity is
     * present, canInsertItem accepts the stack, and level.field_9236 is false.
     */
    public boolean insertFallingBlock(class_1792 item, class_1937 level, class_2338 blockPos) {
        class_2586 blockEntity = level.method_8321(blockPos);
        class_1799 itemStack = new class_1799(item);
        if (blockEntity instanceof SackBlockEntity sackBlockEntity) {
            if (sackBlockEntity.canInsertItem(itemStack) && !level.field_9236) {
                sackBlockEntity.addItem(itemStack);
                this.playCatchFallingBlockEffect(level, blockPos);
                return true;
            }
        }
        return false;
    }

    public void playCatchFallingBlockEffect(class_1937 level, class_2338 blockPos) {
        // Both insertion paths and removeItem call this after a successful change; it fires level
        // event 2009 with data 0 and plays field_15197 in category field_15245, passing null as
        // the player.
        level.method_20290(2009, blockPos, 0);
        level.method_45447(null, blockPos, class_3417.field_15197, class_3419.field_15245);
    }
}
