// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.List;

public class Shapes {
    public static VoxelShape empty() { return new VoxelShape(List.of()); }
}
