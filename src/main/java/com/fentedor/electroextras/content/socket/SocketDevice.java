/*
 * Simulates a bulb filament as a temperature-dependent resistor between nodes 0 and 1. Each step,
 * preTick adds the resistor using the stored temperature. postTick reads the resulting voltage and
 * current, pushes brightness or the blown state into the SocketBlock, then heats or cools the
 * filament from the dissipated power. SocketBlock sets hasBulb, blown and temp directly when a
 * bulb is inserted or removed; read and write persist those three fields.
 */
package com.fentedor.electroextras.content.socket;

import com.fentedor.electroextras.utilities.ElectricResistanceAndHeatHelper;
import com.george_vi.electroenergetics.config.CEEConfigs;
import com.george_vi.electroenergetics.devices.device.DevicesSavedData;
import com.george_vi.electroenergetics.devices.device.SimulatedDeviceType;
import com.george_vi.electroenergetics.foundation.SendSparkPacket;
import com.george_vi.electroenergetics.foundation.device.SimpleElectricalDevice;
import com.george_vi.electroenergetics.simulation.BridgeCollector;
import com.george_vi.electroenergetics.simulation.SimulationResults;

import net.createmod.catnip.platform.CatnipServices;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class SocketDevice extends SimpleElectricalDevice {
    public boolean isLED;

    public float glowStartThreshold = 525;
    public float glowNominalThreshold = 2388;
    public float burnThreshold = 3414;
    public float jumpThreshold = 360;
    public float temp;

    public boolean hasBulb;
    public boolean blown;

    public boolean overvolt = false;

    private final float chillRate = 0.5F;

    public SocketDevice(Level level, BlockPos pos, DevicesSavedData deviceSD, SimulatedDeviceType<?> type) {
        super(level, pos, deviceSD, type);
    }

    private static double resistance() {
        return CEEConfigs.server().resistanceValues.bulbResistance.get();
    }

    private static double parallelResistance() {
        return CEEConfigs.server().resistanceValues.ironWireResistance.get();
    }

    @Override
    public void preTick(BridgeCollector bridges) {
        // With no bulb, or a blown one, this device adds no element between nodes 0 and 1.
        if (!hasBulb || blown)
            return;
        // Heated resistance at the current temp plus a fixed fraction of the base bulb resistance;
        // postTick repeats this formula so the power loss matches the circuit.
        var R = resistance() * ElectricResistanceAndHeatHelper.getHeatedResistance(ElectricResistanceAndHeatHelper.TUNGSTEN, temp, 10000) + (resistance() / 32.05);
        var builder = bridges.builder(pos);

        if (!overvolt) {
            builder.resistor(0, 1, R);
        } else {
            // past the jump threshold the bulb acts as a near short
            builder.resistor(0, 1, 0.0001);
        }

    }

    @Override
    public void postTick(SimulationResults results) {
        if (!hasBulb)
            return;
        // The square root of the absolute result is compared with jumpThreshold: 129600 gives 360,
        // which sets overvolt for the next preTick.
        overvolt = Math.sqrt(Math.abs(results.getVoltageAtSqr(0, 1))) >= jumpThreshold;
        var I = Math.abs(results.getCurrentThrough(pos, 0, 1));

        if (level.isLoaded(pos)) {
            var state = level.getBlockState(pos);
            if (state.getBlock() instanceof SocketBlock) {
                // A blown flag from the burn check turns the block to BLOWN once, sends a spark to
                // clients within 40 blocks, and returns early so the temperature stops updating.
                if (blown) {
                    if (state.getValue(SocketBlock.BULB) == SocketBlock.BulbState.BULB) {
                        level.setBlockAndUpdate(pos, state.setValue(SocketBlock.BULB, SocketBlock.BulbState.BLOWN).setValue(SocketBlock.LIGHT, 0));
                        var pPos = Vec3.atCenterOf(pos);
                        CatnipServices.NETWORK.sendToClientsAround((ServerLevel) level, pPos, 40, new SendSparkPacket(pPos, SendSparkPacket.SparkSize.SMALL));
                    }
                    return;
                } else {
                    // Maps temp linearly from glowStartThreshold to glowNominalThreshold onto
                    // 0–15: temp 1456.5 gives 931.5/1863 = 0.5, times 15 is 7.5, rounded to 8.
                    int light = Math.min(Math.round(Math.clamp((temp - glowStartThreshold) / (glowNominalThreshold - glowStartThreshold), 0, 1) * 15), 15);
                    if (state.getValue(SocketBlock.LIGHT) != light) {
                        level.setBlockAndUpdate(pos, state.setValue(SocketBlock.LIGHT, light));
                    }
                }
            }
        }

        var R = resistance() * ElectricResistanceAndHeatHelper.getHeatedResistance(ElectricResistanceAndHeatHelper.TUNGSTEN, temp, 10000) + (resistance() / 32.05);
        var loss = (float) (I * I * R);

        // Moves temp halfway toward 33.33 plus the power loss: from 0 with loss 1000 it becomes
        // 516.665, and a constant loss settles at 33.33 + loss.
        temp += chillRate * (33.33 + loss - temp);
        temp = temp > 0 ? temp : 0;

        // With component damage disabled, the bulb heats but never blows.
        if (!CEEConfigs.server().componentDamage.get()) {
            return;
        }

        if (temp > burnThreshold) {
            blown = true;
            // The block switches to BLOWN on the next postTick.
            temp = 0;
        }
    }

    @Override
    public void read(@NotNull CompoundTag nbt) {
        temp = nbt.getFloat("Temp");
        hasBulb = nbt.getBoolean("HasBulb");
        blown = nbt.getBoolean("Blown");
    }

    @Override
    public void write(CompoundTag nbt) {
        nbt.putFloat("Temp", temp);
        nbt.putBoolean("HasBulb", hasBulb);
        nbt.putBoolean("Blown", blown);
    }

    @Override
    public boolean shouldRemove(BlockState oldState, BlockState newState) {
        // BULB and LIGHT changes keep the device; only replacing the block removes it.
        return oldState.getBlock() != newState.getBlock();
    }
}
