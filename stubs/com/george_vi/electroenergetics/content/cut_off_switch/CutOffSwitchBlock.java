// Stand-in for the electrical mod's cut-off switch block: its CLOSED property.
package com.george_vi.electroenergetics.content.cut_off_switch;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CutOffSwitchBlock {
    public static final BooleanProperty CLOSED = BooleanProperty.create("closed");
}
