// Stand-in for the electrical mod's NodeConfigurator: wire nodes drawn facing up, turned like the shapes.
package com.george_vi.electroenergetics.foundation.nodes;

import java.util.*;
import net.createmod.catnip.math.VoxelShaper;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class NodeConfigurator {
    private final List<Vec3> nodes;

    private NodeConfigurator(List<Vec3> nodes) { this.nodes = nodes; }

    public Map<Integer, Vec3> getNodes(Direction facing, boolean roll) {
        var map = new LinkedHashMap<Integer, Vec3>();
        for (int id = 0; id < nodes.size(); id++) map.put(id, getNodePos(facing, roll, id));
        return map;
    }

    /** The roll is a quarter turn about the facing axis. */
    public Vec3 getNodePos(Direction facing, boolean roll, int id) {
        var p = nodes.get(id);
        return VoxelShaper.turn(roll ? new Vec3(p.z(), p.y(), 1 - p.x()) : p, facing);
    }

    public static class Builder {
        private final List<Vec3> nodes = new ArrayList<>();

        public Builder add(float x, float y, float z) {
            nodes.add(new Vec3(x / 16, y / 16, z / 16));
            return this;
        }

        public NodeConfigurator simple() { return new NodeConfigurator(List.copyOf(nodes)); }
    }
}
