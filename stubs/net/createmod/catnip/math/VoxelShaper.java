// Stand-in for Catnip's VoxelShaper: a shape for each facing, turned from facing up.
package net.createmod.catnip.math;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VoxelShaper {
    private final Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);

    /**
     * Takes only a shape drawn facing up, where Catnip's forDirectional also takes the facing that
     * shape is drawn in.
     */
    public static VoxelShaper forDirectional(VoxelShape up) {
        var shaper = new VoxelShaper();
        for (var facing : Direction.values()) {
            shaper.shapes.put(facing, new VoxelShape(up.boxes().stream()
                .map(b -> new AABB(turn(new Vec3(b.minX(), b.minY(), b.minZ()), facing), turn(new Vec3(b.maxX(), b.maxY(), b.maxZ()), facing))).toList()));
        }
        return shaper;
    }

    public VoxelShape get(Direction facing) { return shapes.get(facing); }

    public static Vec3 turn(Vec3 p, Direction facing) {
        return switch (facing) {
            case UP -> p;
            case DOWN -> new Vec3(p.x(), 1 - p.y(), 1 - p.z());
            case NORTH -> new Vec3(p.x(), p.z(), 1 - p.y());
            case SOUTH -> new Vec3(p.x(), 1 - p.z(), p.y());
            case EAST -> new Vec3(p.y(), 1 - p.x(), p.z());
            case WEST -> new Vec3(1 - p.y(), p.x(), p.z());
        };
    }
}
