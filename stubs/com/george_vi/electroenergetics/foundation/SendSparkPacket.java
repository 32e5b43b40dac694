// Stand-in for the electrical mod's spark packet.
package com.george_vi.electroenergetics.foundation;

import net.minecraft.world.phys.Vec3;

public record SendSparkPacket(Vec3 pos, SparkSize size) {
    public enum SparkSize { SMALL }
}
