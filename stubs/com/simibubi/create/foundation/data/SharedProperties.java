// Stand-in for Create's SharedProperties: base block properties.
package com.simibubi.create.foundation.data;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SharedProperties {
    public static BlockBehaviour.Properties stone() { return new BlockBehaviour.Properties(); }
}
