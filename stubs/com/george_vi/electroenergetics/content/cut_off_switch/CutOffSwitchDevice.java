// Stand-in for the electrical mod's cut-off switch device: closed, a near-zero resistor; open, none.
package com.george_vi.electroenergetics.content.cut_off_switch;

import com.george_vi.electroenergetics.devices.device.*;
import com.george_vi.electroenergetics.foundation.device.SimpleElectricalDevice;
import com.george_vi.electroenergetics.simulation.BridgeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CutOffSwitchDevice extends SimpleElectricalDevice {
    public boolean isClosed;

    public CutOffSwitchDevice(Level level, BlockPos pos, DevicesSavedData savedData, SimulatedDeviceType<?> type, int variant) {
        super(level, pos, savedData, type);
    }

    @Override
    public void preTick(BridgeCollector bridges) {
        if (isClosed) bridges.builder(pos).resistor(0, 1, 0.0001);
    }

    @Override
    public void read(CompoundTag nbt) { isClosed = nbt.getBoolean("Closed"); }

    @Override
    public boolean shouldRemove(BlockState oldState, BlockState newState) { return !oldState.is(newState.getBlock()); }
}
