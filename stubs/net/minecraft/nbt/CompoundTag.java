// Stand-in for Minecraft's CompoundTag: a missing key reads false or 0.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public void putFloat(String key, float value) { values.put(key, value); }
    /**
     * Reads only booleans, where Minecraft reads any numeric tag and treats nonzero as true.
     */
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
    public float getFloat(String key) { return values.get(key) instanceof Float f ? f : 0; }

    @Override
    public String toString() { return values.toString(); }
}
