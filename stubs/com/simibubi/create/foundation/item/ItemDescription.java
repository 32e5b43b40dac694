// Stand-in for Create's ItemDescription: its tooltip Modifier.
package com.simibubi.create.foundation.item;

import net.createmod.catnip.lang.FontHelper;
import net.minecraft.world.item.Item;

public class ItemDescription {
    public record Modifier(Item item, FontHelper.Palette palette) {}
}
