// Stand-in for the game (Minecraft 1.21.1): a typed key-value store; a missing or mistyped key reads 0, "", false or an empty tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void remove(String key) {
        values.remove(key);
    }

    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return number(key).intValue();
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public float getFloat(String key) {
        return number(key).floatValue();
    }

    /**
     * There is no getDouble here, unlike in the game's CompoundTag, so a stored double can only be
     * read back through getInt, getLong or getFloat.
     */
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value ? (byte) 1 : (byte) 0);
    }

    public boolean getBoolean(String key) {
        return number(key).byteValue() != 0;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void put(String key, CompoundTag value) {
        values.put(key, value);
    }

    /**
     * The tag under key, or a new empty one that is not stored.
     */
    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
