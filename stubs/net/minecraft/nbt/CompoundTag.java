// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public void m_128362_(String key, UUID value) { tags.put(key, value); }

    public UUID m_128342_(String key) { return (UUID) tags.get(key); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        // Shallow; Minecraft's copy also copies nested tags.
        copy.tags.putAll(tags);
        return copy;
    }
}
