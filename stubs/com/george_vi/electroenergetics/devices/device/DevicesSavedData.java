// Stand-in for the electrical mod's DevicesSavedData: a level's devices, and a tick of one series loop.
package com.george_vi.electroenergetics.devices.device;

import com.george_vi.electroenergetics.foundation.device.SimpleElectricalDevice;
import com.george_vi.electroenergetics.simulation.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class DevicesSavedData {
    private static final Map<ServerLevel, DevicesSavedData> LEVELS = new WeakHashMap<>();
    public final Map<BlockPos, SimpleElectricalDevice> devices = new LinkedHashMap<>();

    public static DevicesSavedData load(ServerLevel level) { return LEVELS.computeIfAbsent(level, l -> new DevicesSavedData()); }

    public <T> T getDevice(BlockPos pos, Class<T> type) {
        return type.isInstance(devices.get(pos)) ? type.cast(devices.get(pos)) : null;
    }

    /** The loop's current is the source volts over its resistance, or 0 while a device leaves it open. */
    public void tick(double volts) {
        var ticked = List.copyOf(devices.values());
        var bridges = new BridgeCollector();
        ticked.forEach(d -> d.preTick(bridges));
        var closed = bridges.ohms.keySet().containsAll(devices.keySet());
        var current = closed ? volts / bridges.ohms.values().stream().mapToDouble(Double::doubleValue).sum() : 0;
        ticked.forEach(d -> d.postTick(new SimulationResults(d.pos, bridges.ohms, current, volts)));
    }
}
