/*
 * Test item that stacks to one and, when used on a block, only logs the exact click location and
 * the clicked block position, then reports success.
 */
package com.fentedor.electroextras.content.overrides;

import com.fentedor.electroextras.ElectroExtras;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class TestWireSpool extends Item {
    public static final int DEFAULT_MAX_STACK_SIZE = 1;

    public TestWireSpool(Item.Properties properties) {
        super(properties.stacksTo(DEFAULT_MAX_STACK_SIZE).rarity(Rarity.EPIC));
    }

    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        // Prints the precise hit vector next to the block coordinates.
        ElectroExtras.LOGGER.info(pContext.getClickLocation() + " | " + pContext.getClickedPos());

        return InteractionResult.SUCCESS;
    }
}
