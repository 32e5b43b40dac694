/*
 * Registers two simulated device types in the electroenergetics device registry under this mod's
 * namespace. Each type holds a factory that builds its device from the type, level, position and
 * pSd values. The socket uses this mod's SocketDevice, while the switch reuses CutOffSwitchDevice
 * with a final argument of 1. Nothing is registered until register binds the deferred register to
 * the mod event bus.
 */
package com.fentedor.electroextras;

import com.fentedor.electroextras.content.socket.SocketDevice;
import com.george_vi.electroenergetics.CEERegistries;
import com.george_vi.electroenergetics.content.cut_off_switch.CutOffSwitchDevice;
import com.george_vi.electroenergetics.devices.device.SimulatedDeviceType;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EESimulatedDevices {
	private static final DeferredRegister<SimulatedDeviceType<?>> DEVICES = DeferredRegister.create(CEERegistries.SIMULATED_DEVICE_TYPE, ElectroExtras.ID);
	
	/**
	 * The id given to SimulatedDeviceType, built by rl, matches the registry name, so both resolve
	 * to electroextras:light_socket.
	 */
	public static final DeferredHolder<SimulatedDeviceType<?>, SimulatedDeviceType<SocketDevice>> LIGHT_SOCKET = DEVICES.register("light_socket", () -> new SimulatedDeviceType<>(ElectroExtras.rl("light_socket"), (pType, pLevel, pPos, pSd) -> new SocketDevice(pLevel, pPos, pSd, pType)));
	
	public static final DeferredHolder<SimulatedDeviceType<?>, SimulatedDeviceType<CutOffSwitchDevice>> LIGHT_SWITCH = DEVICES.register("light_switch", () -> new SimulatedDeviceType<>(ElectroExtras.rl("light_switch"), (pType, pLevel, pPos, pSd) -> new CutOffSwitchDevice(pLevel, pPos, pSd, pType, 1)));
	
	public static void register(IEventBus modEventBus) {
		DEVICES.register(modEventBus);
	}
}
