// Stand-in for Create's AllShapes: its Builder unites boxes drawn facing up.
package com.simibubi.create;

import java.util.*;
import net.createmod.catnip.math.VoxelShaper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AllShapes {
    public static class Builder {
        private final List<AABB> boxes = new ArrayList<>();

        public Builder(VoxelShape shape) { boxes.addAll(shape.boxes()); }

        public Builder add(double x1, double y1, double z1, double x2, double y2, double z2) {
            // Boxes are only listed; Create's Builder merges them with Shapes.or.
            boxes.addAll(Block.box(x1, y1, z1, x2, y2, z2).boxes());
            return this;
        }

        public VoxelShaper forDirectional() { return VoxelShaper.forDirectional(new VoxelShape(List.copyOf(boxes))); }
    }
}
