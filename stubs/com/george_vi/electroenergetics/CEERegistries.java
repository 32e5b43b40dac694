// Stand-in for the electrical mod's registry keys.
package com.george_vi.electroenergetics;

import com.george_vi.electroenergetics.devices.device.SimulatedDeviceType;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class CEERegistries {
    /**
     * Minecraft builds registry keys with ResourceKey.createRegistryKey; its constructor is
     * private.
     */
    public static final ResourceKey<Registry<SimulatedDeviceType<?>>> SIMULATED_DEVICE_TYPE = new ResourceKey<>(ResourceLocation.tryBuild("electroenergetics", "simulated_device_type"));
}
