// Stand-in for Minecraft's Level: block states by position, and its drops.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final boolean isClientSide;
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }

    public boolean isLoaded(BlockPos pos) { return true; }

    /** As the game does: on the server the old state's onRemove, then the new state's onPlace. */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        var old = states.put(pos, state);
        if (!isClientSide) {
            if (old != null) old.onRemove(this, pos, state, false);
            state.onPlace(this, pos, old, false);
        }
        return true;
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
