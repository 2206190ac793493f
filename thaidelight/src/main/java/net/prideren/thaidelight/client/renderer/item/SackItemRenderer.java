/*
 * Draws a sack item by always rendering the baked FULL_SACK_MODEL_IN_HAND model for the stack. In
 * the three third-person modes it also renders a block entity, loaded from the stack's
 * block-entity tag and then scaled and shifted toward the holding hand. One SackBlockEntity per
 * renderer is refilled on every call, so what it shows comes only from the stack being drawn.
 */
package net.prideren.thaidelight.client.renderer.item;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.prideren.thaidelight.client.ThaiDelightCommonClient;
import net.prideren.thaidelight.common.block.SackBlock;
import net.prideren.thaidelight.common.block.blockentity.SackBlockEntity;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1087;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

public class SackItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {
    /**
     * Built once with the SACK block's method_9564 state at class_2338.field_10980, then reused
     * for every render call.
     */
    private final SackBlockEntity sackBlockEntity;

    public SackItemRenderer(){
        this.sackBlockEntity = new SackBlockEntity(class_2338.field_10980,ModBlocks.SACK.get().method_9564());
    }


    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        boolean thirdPerson = mode == class_811.field_4323
                || mode == class_811.field_4320 || mode == class_811.field_4316;
        boolean gui = mode == class_811.field_4317 || mode == class_811.field_4319 || mode == class_811.field_4318;
        boolean isLeftHand = false;
        class_1792 item = stack.method_7909();
        // These casts require the stack's item to be a class_1747 whose method_7711 is a
        // SackBlock; any other item throws ClassCastException here.
        SackBlock sackBlock = (SackBlock)((class_1747) item).method_7711();

        if(mode == class_811.field_4323){
            isLeftHand = true;
        }

        // The contents are the block-entity tag, as SackItem keeps them; without one the sack is empty.
        class_2487 blockEntityTag = class_1747.method_38072(stack);
        // Loading an empty tag when the stack has none clears whatever the previous stack left in
        // the shared block entity.
        this.sackBlockEntity.method_11014(blockEntityTag != null ? blockEntityTag : new class_2487());

        matrices.method_22903();

        matrices.method_46416(0.5f,0.5f,0.5f);

        class_918 itemRenderer = class_310.method_1551().method_1480();
        class_1087 bakedModel = itemRenderer.method_4012().method_3303().method_4742(ThaiDelightCommonClient.FULL_SACK_MODEL_IN_HAND);
        itemRenderer.method_23179(stack,mode,isLeftHand,matrices,vertexConsumers,light,overlay,bakedModel);


        if(thirdPerson){
            matrices.method_22903();
            // The block entity is shrunk to 80% on the first two axes, and its x shift depends on
            // the hand: -0.025 for field_4323 and -0.975 otherwise, nearly a block apart.
            matrices.method_22905(0.8f,0.8f,1f);
            if(isLeftHand){
                matrices.method_46416(-0.025f,-0.55f,-0.12f);
            } else {
                matrices.method_46416(-0.975f,-0.55f,-0.12f);
            }
            class_310.method_1551().method_31975().method_23077(this.sackBlockEntity,matrices,vertexConsumers,light,overlay);
            matrices.method_22909();
        }


        matrices.method_22909();
    }
}
