/*
 * Builds outline shapes from cuboids in pixel units, because Block.box divides its 0–16
 * coordinates by 16. AllShapes.Builder merges the cuboids, and forDirectional turns each result
 * into a VoxelShaper that gives a rotated shape per facing. Each _ROLL variant swaps the x and z
 * extents of its base plate: 3–13 by 5–11 becomes 5–11 by 3–13.
 */
package com.fentedor.electroextras;

import com.simibubi.create.AllShapes;

import net.createmod.catnip.math.VoxelShaper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EEShapes {
	public static final VoxelShaper LIGHT_SOCKET = shape(3, 0, 5, 13, 2, 11)
		.add(6, 2, 6, 10, 6, 10)
		.forDirectional();
	
	public static final VoxelShaper LIGHT_SOCKET_ROLL = shape(5, 0, 3, 11, 2, 13)
		.add(6, 2, 6, 10, 6, 10)
		.forDirectional();
	
	/**
	 * Two overlapping one-pixel slabs, 12 by 14 and 14 by 12, form a plate with its corners
	 * notched by one pixel, and a 12 by 12 layer sits on top up to y=2.
	 */
	public static final VoxelShaper MODERN_FIXTURE = shape(2, 0, 1, 14, 1, 15)
		.add(1, 0, 2, 15, 1, 14)
		.add(2, 1, 2, 14, 2, 14)
		.forDirectional();
	
	public static final VoxelShaper LIGHT_SWITCH = shape(5, 0, 3, 11, 2, 13)
		.forDirectional();
	
	public static final VoxelShaper LIGHT_SWITCH_ROLL = shape(3, 0, 5, 13, 2, 11)
		.forDirectional();
	
	private static VoxelShape cuboid(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Block.box(x1, y1, z1, x2, y2, z2);
	}
	
	private static AllShapes.Builder shape(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new AllShapes.Builder(cuboid(x1, y1, z1, x2, y2, z2));
	}
}
