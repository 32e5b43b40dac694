/*
 * Registers three wall-mounted electrical blocks through the shared Create registrate, each with
 * stone-like base properties, a pickaxe-only mining tag, a block item and a generated blockstate
 * that picks a model path from the current state. The two socket-style blocks share socketModel to
 * turn bulb state and light level into a model name, while the switch picks on or off from the
 * CLOSED property. All entries are built in static field initialisers, so they run when the class
 * first loads; the empty register() call from the mod constructor is what triggers that.
 */
package com.fentedor.electroextras;

import com.fentedor.electroextras.content.light_switch.LightSwitchBlock;
import com.fentedor.electroextras.content.socket.SocketBlock;
import com.george_vi.electroenergetics.content.cut_off_switch.CutOffSwitchBlock;
import com.george_vi.electroenergetics.foundation.base.DirectionalRolledDeviceBlock;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.SharedProperties;
import com.simibubi.create.foundation.data.TagGen;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class EEBlocks {
	private static final CreateRegistrate REGISTRATE = ElectroExtras.REGISTRATE;
	
	public static final BlockEntry<SocketBlock> LIGHT_SOCKET = REGISTRATE.block("light_socket", SocketBlock::new)
		.initialProperties(SharedProperties::stone)
		.properties(p -> p.mapColor(MapColor.TERRACOTTA_WHITE)
			.noOcclusion()
			.dynamicShape())
		.blockstate((context, provider) -> DirectionalRolledDeviceBlock.generateBlockState(context, provider, bs -> provider.modLoc(
				"block/light_socket/" + socketModel(bs))))
		.transform(TagGen.pickaxeOnly())
		.item()
		.model((context, provider) -> provider.withExistingParent(context.getName(), provider.modLoc("block/light_socket/item")))
		.build()
		.register();
	
	/**
	 * Unlike LIGHT_SOCKET, which uses the SocketBlock constructor reference, this passes one
	 * shape, EEShapes.MODERN_FIXTURE, for both shape parameters, plus the fixture's own node
	 * layout.
	 */
	public static final BlockEntry<SocketBlock> MODERN_LIGHT_FIXTURE = REGISTRATE.block("modern_light_fixture", p -> new SocketBlock(p, EEShapes.MODERN_FIXTURE, EEShapes.MODERN_FIXTURE, EENodeConfigurations.MODERN_FIXTURE))
		.initialProperties(SharedProperties::stone)
		.properties(p -> p.mapColor(MapColor.COLOR_BLACK)
			.noOcclusion()
			.dynamicShape())
		.blockstate((context, provider) -> DirectionalRolledDeviceBlock.generateBlockState(context, provider, bs -> provider.modLoc(
				"block/modern_light_fixture/" + socketModel(bs))))
		.transform(TagGen.pickaxeOnly())
		.item()
		.model((context, provider) -> provider.withExistingParent(context.getName(), provider.modLoc("block/modern_light_fixture/item")))
		.build()
		.register();
	
	/**
	 * The model follows CutOffSwitchBlock.CLOSED: a true value loads block/light_switch/on and a
	 * false value loads block/light_switch/off.
	 */
	public static final BlockEntry<LightSwitchBlock> LIGHT_SWITCH = REGISTRATE.block("light_switch", LightSwitchBlock::new)
		.initialProperties(SharedProperties::stone)
		.properties(p -> p.mapColor(MapColor.TERRACOTTA_WHITE)
			.noOcclusion()
			.dynamicShape())
		.blockstate((context, provider) -> DirectionalRolledDeviceBlock.generateBlockState(context, provider, bs -> provider.modLoc(
				"block/light_switch/" + (bs.getValue(CutOffSwitchBlock.CLOSED) ? "on" : "off"))))
		.transform(TagGen.pickaxeOnly())
		.item()
		.model((context, provider) -> provider.withExistingParent(context.getName(), provider.modLoc("block/light_switch/item")))
		.build()
		.register();
	
	/**
	 * The switch expression covers every bulb value without a default, so adding a new enum
	 * constant stops compilation until it gets a model here; for example, BULB with LIGHT 0 gives
	 * "bulb" and BULB with LIGHT 3 gives "lit".
	 */
	private static String socketModel(BlockState bs) {
		return switch (bs.getValue(SocketBlock.BULB)) {
		case EMPTY -> "empty";
		case BLOWN -> "blown";
		case BULB -> bs.getValue(SocketBlock.LIGHT) > 0 ? "lit" : "bulb";
		};
	}
	
	/**
	 * Empty on purpose: calling it forces class initialisation, which queues the fields above with
	 * the registrate.
	 */
	public static void register() {
		
	}
}
