// Stand-in for Forge's ForgeRegistry (Forge is not served here): ids to entries, both ways.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();

    void register(ResourceLocation id, V value) {
        entries.put(id, value);
    }

    public Collection<V> getValues() {
        return entries.values();
    }

    public ResourceLocation getKey(V value) {
        return entries.inverse().get(value);
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }
}
