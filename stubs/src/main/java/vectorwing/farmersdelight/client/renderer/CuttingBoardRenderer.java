// Stand-in for Farmer's Delight's CuttingBoardRenderer: draws the board's item, a block item placed upright by renderBlock, any other small above the board's middle.
package vectorwing.farmersdelight.client.renderer;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

public class CuttingBoardRenderer {
    public void render(CuttingBoardBlockEntity cuttingBoardEntity, float partialTicks, class_4587 poseStack, class_4597 buffer, int combinedLight, int combinedOverlay) {
        class_1799 boardStack = cuttingBoardEntity.getStoredItem();
        if (boardStack.method_7960()) {
            return;
        }
        class_2350 direction = cuttingBoardEntity.getFacing();
        poseStack.method_22903();
        if (boardStack.method_7909() instanceof class_1747) {
            renderBlock(poseStack, direction, 0.0F, 0, 0.0F);
        } else {
            // No turn to the board's facing and no 90-degree tilt, which Farmer's Delight applies
            // here so the item lies flat on the board.
            poseStack.method_46416(0.5F, 0.08F, 0.5F);
            poseStack.method_22905(0.6F, 0.6F, 0.6F);
        }
        class_310.method_1551().method_1480().method_23178(boardStack, class_811.field_4319, combinedLight, combinedOverlay, poseStack, buffer, null, 0);
        poseStack.method_22909();
    }

    /** Upright in the middle of the board, turned to its facing, at four fifths of full size. */
    public void renderBlock(class_4587 poseStack, class_2350 direction, float xOffset, int yIndex, float zOffset) {
        poseStack.method_46416(0.5F + xOffset, 0.27F + yIndex * 0.4F, 0.5F + zOffset);
        poseStack.method_22907(class_7833.field_40716.method_46432(-direction.method_10144()));
        poseStack.method_22905(0.8F, 0.8F, 0.8F);
    }
}
