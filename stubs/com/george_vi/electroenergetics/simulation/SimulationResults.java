// Stand-in for the electrical mod's SimulationResults: one device's view of the solved loop.
package com.george_vi.electroenergetics.simulation;

import java.util.Map;
import net.minecraft.core.BlockPos;

public record SimulationResults(BlockPos device, Map<BlockPos, Double> ohms, double current, double volts) {
    /** Current times resistance; an open device holds the whole source voltage. */
    public double getVoltageAtSqr(int a, int b) {
        var v = ohms.containsKey(device) ? current * ohms.get(device) : volts;
        return v * v;
    }

    public double getCurrentThrough(BlockPos pos, int a, int b) { return ohms.containsKey(pos) ? current : 0; }
}
