// Stand-in for Forge's ForgeRegistry: one registry's objects by id; every registry made is kept by its name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    public static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    final Map<ResourceLocation, V> entries = new HashMap<>();

    @SuppressWarnings("unchecked")
    static <V> ForgeRegistry<V> named(ResourceLocation name) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, key -> new ForgeRegistry<>());
    }

    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }
}
