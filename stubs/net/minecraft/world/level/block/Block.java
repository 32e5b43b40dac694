// Stand-in for Minecraft's Block: builds its states from createBlockStateDefinition.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
    private final List<Property<?>> stateProperties;
    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        var builder = new StateDefinition.Builder<Block, BlockState>();
        createBlockStateDefinition(builder);
        stateProperties = builder.properties;
        var values = new HashMap<Property<?>, Object>();
        stateProperties.forEach(p -> values.put(p, p.values.get(0)));
        defaultState = new BlockState(this, values);
    }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
    }

    /**
     * Only records the stack in the level's drops, even when it is empty or the level is client
     * side, where Minecraft spawns an item entity and skips both cases.
     */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) { level.drops.add(stack); }

    public final BlockState defaultBlockState() { return defaultState; }
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) { return 0; }

    public List<BlockState> getPossibleStates() {
        List<BlockState> states = List.of(defaultState);
        for (var property : stateProperties) {
            states = states.stream().flatMap(s -> property.values.stream().map(v -> s.setValue((Property<Object>) property, v))).toList();
        }
        return states;
    }
}
