// Stand-in for the electrical mod's wire spool item.
package com.george_vi.electroenergetics.content.wire_spool;

import net.minecraft.world.item.Item;

public class WireSpoolItem extends Item {
    public WireSpoolItem(Properties properties) { super(properties); }
}
