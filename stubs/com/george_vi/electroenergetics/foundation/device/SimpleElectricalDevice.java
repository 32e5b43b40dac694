// Stand-in for the electrical mod's base device: ticked by the circuit, saved as NBT.
package com.george_vi.electroenergetics.foundation.device;

import com.george_vi.electroenergetics.devices.device.*;
import com.george_vi.electroenergetics.simulation.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SimpleElectricalDevice implements ElectricalDevice {
    public final Level level;
    public final BlockPos pos;

    public SimpleElectricalDevice(Level level, BlockPos pos, DevicesSavedData savedData, SimulatedDeviceType<?> type) {
        this.level = level;
        this.pos = pos;
    }

    public void preTick(BridgeCollector bridges) {}
    public void postTick(SimulationResults results) {}
    public void read(CompoundTag nbt) {}
    public void write(CompoundTag nbt) {}

    public boolean shouldRemove(BlockState oldState, BlockState newState) { return true; }
}
