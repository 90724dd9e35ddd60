// Stand-in for Minecraft's Entity with Forge's capabilities: providers attached at creation, asked in turn, saved under their ids.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private boolean capabilitiesValid = true;

    public Entity() {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return getCapability(cap, null);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (capabilitiesValid) {
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> found = provider.getCapability(cap, side);
                if (found.orElse(null) != null) {
                    return found;
                }
            }
        }
        return LazyOptional.empty();
    }

    /**
     * Only clears the flag; Forge's version also runs the invalidation listeners added through
     * AttachCapabilitiesEvent.
     */
    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    public void reviveCaps() {
        capabilitiesValid = true;
    }

    public CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        capabilities.forEach((id, provider) -> {
            // Only CompoundTag data is saved, and deserializeCaps reads entries back as compounds;
            // Forge's dispatcher passes whatever tag each serializable provider uses.
            if (provider instanceof INBTSerializable<?> serializable && serializable.serializeNBT() instanceof CompoundTag data) {
                tag.m_128365_(id.toString(), data);
            }
        });
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void deserializeCaps(CompoundTag tag) {
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable && tag.m_128441_(id.toString())) {
                ((INBTSerializable<CompoundTag>) serializable).deserializeNBT(tag.m_128469_(id.toString()));
            }
        });
    }
}
