/*
 * Gives each player entity three separate, saved capability instances: YamatoDodgeCap,
 * MurasamaGuardCap and MurasamaDodgeCap. It does this when Forge attaches capabilities to a newly
 * built entity. For each one it creates a single instance, wraps it in a LazyOptional and adds an
 * ICapabilitySerializable provider under its own key. Forge then routes capability lookups through
 * getCapability and saves and loads the instance through the provider's NBT methods. Lookups match
 * against the Capability constants in EFNCapabilities, which Forge fills in once those types are
 * registered.
 */
package com.hm.efn.capability;

import com.hm.efn.capability.murasama.MurasamaDodgeCap;
import com.hm.efn.capability.murasama.MurasamaGuardCap;
import com.hm.efn.capability.yamato.YamatoDodgeCap;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "efn", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AttachCapabilityHandler {
    /**
     * Forge uses each key as the tag name for that provider's NBT in the player's saved data, so
     * renaming a key means data saved under the old name is no longer read back; keys must also
     * differ from each other, since Forge rejects a duplicate key on the same entity.
     */
    private static final ResourceLocation YAMATO_LAST_DODGE = ResourceLocation.fromNamespaceAndPath("efn", "yamato_last_dodge");
    private static final ResourceLocation MURASAMA_LAST_GUARD = ResourceLocation.fromNamespaceAndPath("efn", "murasama_last_guard");
    private static final ResourceLocation MURASAMA_LAST_DODGE = ResourceLocation.fromNamespaceAndPath("efn", "murasama_last_dodge");

    @SubscribeEvent
    public static void attachCaps(AttachCapabilitiesEvent<Entity> event) {
        // Only players get these capabilities; for any other entity nothing is added, and lookups
        // for these capabilities on it return an empty LazyOptional.
        if (event.getObject() instanceof Player) {
            // YamatoDodgeCap
            var yamatoDodgeCap = new YamatoDodgeCap();
            // The supplier hands back the same object on every lookup, so all code reading or
            // changing this player's Yamato data works on one instance, and it is that instance
            // the provider later writes to NBT.
            LazyOptional<YamatoDodgeCap> yamatoCapLazyOptional = LazyOptional.of(() -> yamatoDodgeCap);
            ICapabilityProvider yamatoProvider = new ICapabilitySerializable<CompoundTag>() {
                @NotNull
                @Override
                public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
                    // Capabilities are compared by identity, so this provider answers only for
                    // YAMATO_DODGE_CAP and returns empty for the two Murasama capabilities; those
                    // are served by their own providers below. The side argument is ignored.
                    return (cap == EFNCapabilities.YAMATO_DODGE_CAP) ? yamatoCapLazyOptional.cast() : LazyOptional.empty();
                }

                @Override
                public CompoundTag serializeNBT() {
                    // Forge calls this when the player is saved and stores the result under
                    // YAMATO_LAST_DODGE.
                    return yamatoDodgeCap.serializeNBT();
                }

                @Override
                public void deserializeNBT(CompoundTag nbt) {
                    // Called when a saved player is loaded, so stored values replace the state of
                    // the freshly created instance.
                    yamatoDodgeCap.deserializeNBT(nbt);
                }
            };
            event.addCapability(YAMATO_LAST_DODGE, yamatoProvider);

            // MurasamaGuardCap
            var murasamaGuardCap = new MurasamaGuardCap();
            LazyOptional<MurasamaGuardCap> murasamaGuardCapLazyOptional = LazyOptional.of(() -> murasamaGuardCap);
            ICapabilityProvider murasamaGuardProvider = new ICapabilitySerializable<CompoundTag>() {
                @NotNull
                @Override
                public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
                    // Same identity check as above, answering only for MURASAMA_GUARD_CAP.
                    return (cap == EFNCapabilities.MURASAMA_GUARD_CAP) ? murasamaGuardCapLazyOptional.cast() : LazyOptional.empty();
                }

                @Override
                public CompoundTag serializeNBT() {
                    return murasamaGuardCap.serializeNBT();
                }

                @Override
                public void deserializeNBT(CompoundTag nbt) {
                    murasamaGuardCap.deserializeNBT(nbt);
                }
            };
            // Stored under its own key, so guard data is saved and loaded independently of the two
            // dodge capabilities.
            event.addCapability(MURASAMA_LAST_GUARD, murasamaGuardProvider);

            // MurasamaDodgeCap
            var murasamaDodgeCap = new MurasamaDodgeCap();
            LazyOptional<MurasamaDodgeCap> murasamaDodgeCapLazyOptional = LazyOptional.of(() -> murasamaDodgeCap);
            ICapabilityProvider murasamaDodgeProvider = new ICapabilitySerializable<CompoundTag>() {
                @NotNull
                @Override
                public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
                    // Answers only for MURASAMA_DODGE_CAP, which keeps it apart from the Yamato
                    // dodge data even though both are dodge state.
                    return (cap == EFNCapabilities.MURASAMA_DODGE_CAP) ? murasamaDodgeCapLazyOptional.cast() : LazyOptional.empty();
                }

                @Override
                public CompoundTag serializeNBT() {
                    return murasamaDodgeCap.serializeNBT();
                }

                @Override
                public void deserializeNBT(CompoundTag nbt) {
                    murasamaDodgeCap.deserializeNBT(nbt);
                }
            };
            // This provider is added last, but attachment order has no effect on lookups because
            // each provider matches a different capability.
            event.addCapability(MURASAMA_LAST_DODGE, murasamaDodgeProvider);
        }
    }
}
