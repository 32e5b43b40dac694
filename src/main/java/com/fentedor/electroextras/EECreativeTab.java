/*
 * Registers one creative tab through a deferred register that becomes active only when register
 * binds it to the mod event bus. The tab title uses a translation key whose English text is added
 * in ElectroExtras, and the light socket serves as its icon. Entries appear in the order
 * displayItems accepts them.
 */
package com.fentedor.electroextras;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EECreativeTab {
	private static final DeferredRegister<CreativeModeTab> REGISTER = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ElectroExtras.ID);
	/**
	 * The name "base" becomes the tab id under the mod namespace, electroextras:base.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CREATIVE_TAB = REGISTER.register("base", () -> CreativeModeTab.builder()
		.title(Component.translatable("itemGroup.electroextras"))
		.icon(EEBlocks.LIGHT_SOCKET::asStack)
		.displayItems((parameters, output) -> {
			// This lambda runs when the tab contents are built, not at class load, so the entries
			// it reads resolve then.
			output.accept(EEBlocks.LIGHT_SOCKET.asStack());
			output.accept(EEBlocks.MODERN_LIGHT_FIXTURE.asStack());
			output.accept(EEBlocks.LIGHT_SWITCH.asStack());
			output.accept(EEItems.LIGHT_BULB.asStack());
			output.accept(EEItems.BLOWN_LIGHT_BULB.asStack());
			output.accept(EEItems.TEST_WIRE_SPOOL.asStack());
		})
		.build());
	
	public static void register(IEventBus modEventBus) {
		REGISTER.register(modEventBus);
	}
}
