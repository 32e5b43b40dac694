// Stand-in for Minecraft's BlockState: a block, its property values, and the game's forwarders.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }

    /**
     * Gives null for a property the block lacks, where Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    /**
     * Takes any property and value unchecked, where Minecraft throws on one that is not in the
     * block's definition.
     */
    public <T, V extends T> BlockState setValue(Property<T> property, V value) {
        var copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public <T> BlockState cycle(Property<T> property) {
        var all = property.values;
        return setValue(property, all.get((all.indexOf(getValue(property)) + 1) % all.size()));
    }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockPos pos) {
        return block.useItemOn(stack, this, level, pos, player, hand, null);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockPos pos) { return block.useWithoutItem(this, level, pos, player, null); }
    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moved) { block.onPlace(this, level, pos, oldState, moved); }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moved) { block.onRemove(this, level, pos, newState, moved); }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.getShape(this, level, pos, null); }
    public VoxelShape getOcclusionShape(BlockGetter level, BlockPos pos) { return block.getOcclusionShape(this, level, pos); }
}
