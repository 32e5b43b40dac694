// Stand-in for the electrical mod's BridgeCollector: one tick's resistors by device.
package com.george_vi.electroenergetics.simulation;

import java.util.*;
import net.minecraft.core.BlockPos;

public class BridgeCollector {
    public final Map<BlockPos, Double> ohms = new HashMap<>();

    /** Resistors added between the same two nodes stand in parallel. */
    public Builder builder(BlockPos pos) { return (a, b, r) -> ohms.merge(pos, r, (x, y) -> x * y / (x + y)); }

    public interface Builder {
        void resistor(int a, int b, double ohms);
    }
}
