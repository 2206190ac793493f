/*
 * Lets a player catch a falling block in a SACK while the block state is tagged SACK_CATCHABLE.
 * Each tick while airborne, method_5773 searches near the entity for players who are using a sack
 * that is not full. On a catch, the first such player gets the block, the entity is removed, every
 * catcher gets a sack cooldown, and a sound plays. A separate filter exempts such sack users from
 * the entities selected in method_5747. The catch flag is saved and loaded under "IsBagCatch".
 */
package net.prideren.thaidelight.mixin.catachableFallingBlock;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import java.util.List;
import java.util.function.Predicate;

import net.prideren.thaidelight.common.item.SackItem;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModTags;
import net.prideren.thaidelight.util.ModUtils;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1540.class)
public abstract class FallingBlockEntityMixin extends class_1297 {
    @Shadow private class_2680 field_7188;
    @Shadow public boolean field_7193;
    @Shadow public int field_7192;
    @Shadow @Nullable public class_2487 field_7194;

    /**
     * Defaults to false; it is written to and read from saved data under "IsBagCatch".
     */
    @Unique
    private boolean isBagCatch = false;
    /**
     * Present only so the class compiles against class_1297's constructor; Mixin does not run
     * mixin constructors.
     */
    public FallingBlockEntityMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    @ModifyExpressionValue(method = "method_5747(FFLnet/minecraft/class_1282;)Z",at = @At(value = "INVOKE",target = "Ljava/util/function/Predicate;and(Ljava/util/function/Predicate;)Ljava/util/function/Predicate;"))
    public Predicate<class_1297> muffins$ModifyPredicate(Predicate<class_1297> original){
        // The tag is checked once per method_5747 call. Untagged blocks get the vanilla predicate
        // back unchanged.
        boolean catchable = this.field_7188.method_26164(ModTags.SACK_CATCHABLE);
        if(catchable){
            // Players holding up a sack take no damage from catchable blocks
            return original.and(entity -> {
                if(entity instanceof class_1657 player){
                    return !(player.method_6115() && player.method_5998(player.method_6058()).method_31574(ModItems.SACK.get()));
                }
                // Non-player entities pass this extra filter, so only the vanilla predicate
                // applies to them.
                return true;
            });
        }
        return original;
    }

    @Inject(method = "method_5773()V",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_1540;method_5740()Z"))
    public void muffins$shareBlock(CallbackInfo ci,@Local class_2248 block,@Share("shareBlock")LocalRef<class_2248> blockLocalRef){
        blockLocalRef.set(block);
    }

    @Inject(method = "method_5773()V",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_1540;method_24828()Z"))
    public void muffins$checkBagDrop(CallbackInfo ci,@Share("shareBlock")LocalRef<class_2248> block, @Local class_2338 blockPos){
        // Catching is only tried while method_24828() is false and the block state carries
        // SACK_CATCHABLE.
        if(!this.method_24828() && field_7188.method_26164(ModTags.SACK_CATCHABLE)){
            Predicate<class_1297> predicate = (class_1301.field_6155).and(class_1301.field_6157).and((entity) ->{
                if(entity instanceof class_1657 player){
                    class_1799 itemStack = player.method_5998(player.method_6058());
                    return (player.method_6115() && itemStack.method_31574(ModItems.SACK.get()) && !SackItem.isFull(itemStack));
                }
                return false;
            });
            // The search box is the entity's bounding box passed through method_1009(0.5, -0.3,
            // 0.5). Passing this as the first argument keeps the entity itself out of the list.
            List<class_1297> catchers = this.method_37908().method_8333(this, this.method_5829().method_1009(0.5, -0.3, 0.5), predicate);
            if(!catchers.isEmpty()){
                // Only the first catcher gets the catch. If onCatchingFallingBlock
                // returns false, the block is dropped via method_5706 instead, but only when
                // field_7193 is set.
                if(this.field_7193 && catchers.get(0) instanceof class_1657 player){
                    if(!SackItem.onCatchingFallingBlock(player.method_6030(),field_7188.method_26204().method_8389(),(class_3222) player)){
                        this.method_5706((class_1935) block.get());
                    }
                }
                // method_31472 runs whenever there is at least one catcher, even when field_7193
                // is false and no catch is attempted.
                this.method_31472();
                // Every catcher, not only the first, gets method_7906(SACK, 10). The cast holds
                // because the predicate admits only class_1657.
                catchers.forEach(entity ->{
                    ((class_1657)entity).method_7357().method_7906(ModItems.SACK.get(),10);
                });

                 // Blocks tagged SACK_HEAVY_CATCHABLE use the mod's durian sound at the entity's
                 // position. Other blocks get event 2009 plus class_3417.field_15197 at blockPos.
                 if (field_7188.method_26164(ModTags.SACK_HEAVY_CATCHABLE)) {
                     ModUtils.playDurianCatchingSound((class_3218) this.method_37908(),this.method_19538(),this.method_24515());
                 }
                 else{
                     this.method_37908().method_20290(2009, blockPos, 0);
                     this.method_37908().method_45447(null,blockPos, class_3417.field_15197, class_3419.field_15245);
                 }


            }
        }
    }


    /**
     * Adds the flag at TAIL, after vanilla has written its own data to the tag.
     */
    @Inject(method = "method_5652(Lnet/minecraft/class_2487;)V",at = @At("TAIL"))
    public void muffins$addData(class_2487 compoundTag,CallbackInfo ci){
        compoundTag.method_10556("IsBagCatch", isBagCatch);
    }

    @Inject(method = "method_5749(Lnet/minecraft/class_2487;)V",at = @At("TAIL"))
    public void muffins$readData(class_2487 compoundTag,CallbackInfo ci){
        isBagCatch = compoundTag.method_10577("IsBagCatch");
    }
}
