// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent ITEM_FRAME_ADD_ITEM = new SoundEvent(), ITEM_FRAME_REMOVE_ITEM = new SoundEvent(), LEVER_CLICK = new SoundEvent();
}
