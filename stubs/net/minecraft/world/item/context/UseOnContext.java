// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public record UseOnContext(Vec3 getClickLocation, BlockPos getClickedPos) {}
