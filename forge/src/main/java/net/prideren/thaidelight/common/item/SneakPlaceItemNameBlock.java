package net.prideren.thaidelight.common.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

/**
 * Blockitem for any block that require player to sneak in order to place it. Similer to {@link net.minecraft.world.item.ItemNameBlockItem}
 */
public class SneakPlaceItemNameBlock extends ItemNameBlockItem {
    public SneakPlaceItemNameBlock(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult m_40576_(BlockPlaceContext context) {
        Player player = context.m_43723_();
        // Placement goes ahead only for a non-null player whose m_6144_ is true. Otherwise PASS is
        // returned and nothing is placed.
        return player!=null&&player.m_6144_() ? super.m_40576_(context) : InteractionResult.PASS;
    }
}
