/*
 * Mod entry point, constructed by the loader with the mod event bus. The constructor builds the
 * shared registrate first, because EEBlocks and EEItems read it during class loading. It then
 * hooks the registrate to the bus and forces each registry class to load or bind in turn. rl
 * builds identifiers in this mod's namespace for the other classes.
 */
package com.fentedor.electroextras;

import com.mojang.logging.LogUtils;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.item.ItemDescription;

import net.createmod.catnip.lang.FontHelper;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(ElectroExtras.ID)
public class ElectroExtras
    {
    public static final String ID = "electroextras";
    public static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Not final, because it is assigned in the constructor. EEBlocks and EEItems copy it during
     * class initialisation, so neither class may load before it is set.
     */
    public static CreateRegistrate REGISTRATE;
    
    public ElectroExtras(IEventBus modEventBus, ModContainer modContainer)
        {
        REGISTRATE = CreateRegistrate.create(ID)
        	.setTooltipModifierFactory(item -> new ItemDescription.Modifier(item, FontHelper.Palette.STANDARD_CREATE));
        
        // The cast selects the ResourceKey overload for the null argument, so entries get no
        // automatic tab and rely on the explicit list in EECreativeTab.
        REGISTRATE.defaultCreativeTab((ResourceKey<CreativeModeTab>) null);
        
        // Without this, entries queued later by EEBlocks and EEItems would never reach the game
        // registries.
        REGISTRATE.registerEventListeners(modEventBus);
        
        // Supplies the English text for the title key that EECreativeTab uses.
        REGISTRATE.addRawLang("itemGroup.electroextras", "Create: Electro Extras");
        
        // This must come after REGISTRATE is assigned above; an earlier call would let EEBlocks
        // copy an unset field.
        EEBlocks.register();
        
        EEItems.register();
        
        EECreativeTab.register(modEventBus);
        
        EESimulatedDevices.register(modEventBus);
    }
    
    /**
     * For example, rl("light_socket") gives electroextras:light_socket; tryBuild returns null
     * instead of throwing when the path is invalid.
     */
    public static ResourceLocation rl(String path)
    {
    	return ResourceLocation.tryBuild(ID, path);
    }
}
