// Stand-in for Create's TagGen: block tag helpers.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.BlockBuilder;
import java.util.function.UnaryOperator;
import net.minecraft.world.level.block.Block;

public class TagGen {
    /**
     * Tags by bare name here; Create tags with BlockTags.MINEABLE_WITH_PICKAXE.
     */
    public static <T extends Block> UnaryOperator<BlockBuilder<T>> pickaxeOnly() { return builder -> builder.tag("minecraft:mineable/pickaxe"); }
}
