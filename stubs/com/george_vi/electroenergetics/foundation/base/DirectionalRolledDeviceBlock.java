// Stand-in for the electrical mod's rollable directional block that keeps a device.
package com.george_vi.electroenergetics.foundation.base;

import com.george_vi.electroenergetics.devices.device.*;
import com.george_vi.electroenergetics.foundation.device.SimpleElectricalDevice;
import com.tterrag.registrate.providers.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.Vec3;

public abstract class DirectionalRolledDeviceBlock<T extends SimpleElectricalDevice> extends Block {
    public static final Property<Direction> FACING = new Property<>("facing", List.of(Direction.values()));
    public static final BooleanProperty ROLL = BooleanProperty.create("roll");

    public DirectionalRolledDeviceBlock(Properties properties) { super(properties); }

    public abstract SimulatedDeviceType<T> getDevice();
    public abstract CompoundTag getDefaultDeviceData(Level level, BlockPos pos, BlockState state);
    public abstract Map<Integer, Vec3> getNodePositions(Level level, BlockPos pos, BlockState state);
    public abstract Vec3 getNodePosition(Level level, BlockPos pos, BlockState state, int id);

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING, ROLL); }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (level instanceof ServerLevel server) {
            var data = DevicesSavedData.load(server);
            if (!data.devices.containsKey(pos)) {
                var device = getDevice().create(level, pos, data);
                device.read(getDefaultDeviceData(level, pos, state));
                data.devices.put(pos, device);
            }
        }
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (level instanceof ServerLevel server) {
            var devices = DevicesSavedData.load(server).devices;
            if (devices.containsKey(pos) && devices.get(pos).shouldRemove(state, newState)) devices.remove(pos);
        }
    }

    public static void generateBlockState(DataGenContext<Block, ? extends Block> context, RegistrateBlockstateProvider provider, Function<BlockState, ResourceLocation> models) {
        context.get().getPossibleStates().forEach(state -> provider.models.put(state, models.apply(state)));
    }
}
