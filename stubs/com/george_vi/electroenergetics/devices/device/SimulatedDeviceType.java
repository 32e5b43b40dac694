// Stand-in for the electrical mod's SimulatedDeviceType: a device factory.
package com.george_vi.electroenergetics.devices.device;

import com.george_vi.electroenergetics.foundation.device.SimpleElectricalDevice;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class SimulatedDeviceType<T extends SimpleElectricalDevice> {
    private final Factory<T> factory;

    public SimulatedDeviceType(ResourceLocation id, Factory<T> factory) { this.factory = factory; }

    public T create(Level level, BlockPos pos, DevicesSavedData savedData) { return factory.create(this, level, pos, savedData); }

    public interface Factory<T extends SimpleElectricalDevice> {
        T create(SimulatedDeviceType<T> type, Level level, BlockPos pos, DevicesSavedData savedData);
    }
}
