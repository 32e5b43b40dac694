/*
 * Registers plain items for a working and a blown light bulb, plus a TestWireSpool item, through
 * the shared registrate. Like EEBlocks, the entries are created in static initialisers, which the
 * empty register() call from the mod constructor triggers.
 */
package com.fentedor.electroextras;

import com.fentedor.electroextras.content.overrides.TestWireSpool;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.Item;

public class EEItems {
	private static final CreateRegistrate REGISTRATE = ElectroExtras.REGISTRATE;
	
	public static final ItemEntry<Item> LIGHT_BULB = REGISTRATE.item("light_bulb", Item::new)
		.register();
	
	public static final ItemEntry<Item> BLOWN_LIGHT_BULB = REGISTRATE.item("blown_light_bulb", Item::new)
		.register();
	
	public static final ItemEntry<TestWireSpool> TEST_WIRE_SPOOL = REGISTRATE.item("test_wire_spool", TestWireSpool::new)
	    .register();
	
	public static void register() {
		
	}
}
