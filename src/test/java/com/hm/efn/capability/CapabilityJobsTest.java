/*
 * Checks several things about the three player capabilities: that loading the mod registers them
 * and sixteen effects, and that players, unlike a plain Entity, get one provider per capability.
 * It also checks that the stored times survive saving and death, and that login, respawn,
 * dimension change, start of tracking and each sync call push them to the client. The helpers
 * write and read the times in CAPS order, and newClientPlayer installs a fresh client player whose
 * values show which sync reached it.
 */
package com.hm.efn.capability;

import static com.hm.efn.capability.EFNCapabilities.MURASAMA_DODGE_CAP;
import static com.hm.efn.capability.EFNCapabilities.MURASAMA_GUARD_CAP;
import static com.hm.efn.capability.EFNCapabilities.YAMATO_DODGE_CAP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.efn.EFN;
import com.hm.efn.registries.EFNMobEffectRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CapabilityJobsTest {
    /**
     * This order matches the order the providers are attached in and the order times returns, so
     * the provider check pairs provider i with capability i.
     */
    private static final List<Capability<?>> CAPS = List.of(YAMATO_DODGE_CAP, MURASAMA_GUARD_CAP, MURASAMA_DODGE_CAP);

    /**
     * Runs once for the whole class, so every test shares the same registrations and event
     * listeners.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(EFN.class);
    }

    private static CompoundTag time(String key, long value) {
        CompoundTag tag = new CompoundTag();
        tag.m_128356_(key, value);
        return tag;
    }

    /**
     * Both dodge capabilities read lastDodgeTime and the guard one lastGuardTime; a capability the
     * player lacks is skipped.
     */
    private static void setTimes(Player player, long yamatoDodge, long murasamaGuard, long murasamaDodge) {
        player.getCapability(YAMATO_DODGE_CAP).ifPresent(cap -> cap.deserializeNBT(time("lastDodgeTime", yamatoDodge)));
        player.getCapability(MURASAMA_GUARD_CAP).ifPresent(cap -> cap.deserializeNBT(time("lastGuardTime", murasamaGuard)));
        player.getCapability(MURASAMA_DODGE_CAP).ifPresent(cap -> cap.deserializeNBT(time("lastDodgeTime", murasamaDodge)));
    }

    /**
     * A missing capability leaves its slot out rather than adding a zero, so a list shorter than
     * three shows that a capability was not attached.
     */
    private static List<Long> times(Player player) {
        List<Long> times = new ArrayList<>();
        player.getCapability(YAMATO_DODGE_CAP).ifPresent(cap -> times.add(cap.serializeNBT().m_128454_("lastDodgeTime")));
        player.getCapability(MURASAMA_GUARD_CAP).ifPresent(cap -> times.add(cap.serializeNBT().m_128454_("lastGuardTime")));
        player.getCapability(MURASAMA_DODGE_CAP).ifPresent(cap -> times.add(cap.serializeNBT().m_128454_("lastDodgeTime")));
        return times;
    }

    private static LocalPlayer newClientPlayer(long yamatoDodge, long murasamaGuard, long murasamaDodge) {
        LocalPlayer player = new LocalPlayer();
        setTimes(player, yamatoDodge, murasamaGuard, murasamaDodge);
        // The packet handlers write into the player held in this field, so the returned player is
        // the one that receives synced times.
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    @Test
    void loadingRegistersTheCapabilitiesAndTheEffects() {
        CAPS.forEach(cap -> assertTrue(cap.isRegistered(), cap.getName()));
        // Sixteen is the number of entries the effect register holds, so adding or removing an
        // effect must change it.
        assertEquals(16, EFNMobEffectRegistry.EFFECTS.getEntries().size());
        for (RegistryObject<MobEffect> effect : EFNMobEffectRegistry.EFFECTS.getEntries()) {
            assertSame(effect.get(), ForgeRegistries.MOB_EFFECTS.getValue(effect.getId()));
        }
        // STUN must be found under the path yamato_stun.
        assertSame(EFNMobEffectRegistry.STUN.get(), ForgeRegistries.MOB_EFFECTS.getValue(ResourceLocation.fromNamespaceAndPath("efn", "yamato_stun")));
    }

    @Test
    void playersGetTheThreeCapabilitiesEachAnsweringOnlyItsOwn() {
        for (Player player : List.of(new ServerPlayer(), new LocalPlayer())) {
            AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(player);
            MinecraftForge.EVENT_BUS.post(event);
            // Compared as a list, so the three keys must be attached in this order, not merely
            // present.
            assertEquals(List.of(ResourceLocation.fromNamespaceAndPath("efn", "yamato_last_dodge"),
                    ResourceLocation.fromNamespaceAndPath("efn", "murasama_last_guard"),
                    ResourceLocation.fromNamespaceAndPath("efn", "murasama_last_dodge")), List.copyOf(event.getCapabilities().keySet()));
            List<ICapabilityProvider> providers = List.copyOf(event.getCapabilities().values());
            for (int provider = 0; provider < 3; provider++) {
                for (int cap = 0; cap < 3; cap++) {
                    // Only the diagonal answers: provider 0 gives the Yamato dodge capability
                    // alone, provider 1 the Murasama guard, provider 2 the Murasama dodge; every
                    // other pairing must be empty.
                    assertEquals(provider == cap, providers.get(provider).getCapability(CAPS.get(cap), null).orElse(null) != null);
                }
            }
            assertEquals(3, times(player).size());
        }
    }

    @Test
    void otherEntitiesGetNoCapability() {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(new Entity());
        MinecraftForge.EVENT_BUS.post(event);
        assertTrue(event.getCapabilities().isEmpty());
        assertNull(new Entity().getCapability(YAMATO_DODGE_CAP).orElse(null));
    }

    @Test
    void savedTimesLoadIntoAnotherPlayer() {
        ServerPlayer saved = new ServerPlayer();
        setTimes(saved, 11, 22, 33);
        ServerPlayer loaded = new ServerPlayer();
        // The three values can only reach the second player through the tag that serializeCaps
        // returns.
        loaded.deserializeCaps(saved.serializeCaps());
        assertEquals(List.of(11L, 22L, 33L), times(loaded));
    }

    @Test
    void cloneAfterDeathCarriesTheTimesOver() {
        ServerPlayer dead = new ServerPlayer();
        setTimes(dead, 44, 55, 66);
        // The old player's capabilities are invalidated before the Clone event, as on death, yet
        // 44, 55 and 66 must still reach the new player.
        dead.invalidateCaps();
        ServerPlayer respawned = new ServerPlayer();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, dead, true));
        assertEquals(List.of(44L, 55L, 66L), times(respawned));
    }

    @Test
    void loginRespawnAndDimensionChangeSyncTheClient() {
        ServerPlayer player = new ServerPlayer();
        setTimes(player, 101, 202, 303);
        // Each event gets a fresh client holding 1, 2 and 3, so seeing 101, 202 and 303 shows that
        // this event alone sent all three times.
        for (PlayerEvent event : List.of(new PlayerEvent.PlayerLoggedInEvent(player), new PlayerEvent.PlayerRespawnEvent(player),
                new PlayerEvent.PlayerChangedDimensionEvent(player))) {
            LocalPlayer client = newClientPlayer(1, 2, 3);
            MinecraftForge.EVENT_BUS.post(event);
            assertEquals(List.of(101L, 202L, 303L), times(client), event.getClass().getSimpleName());
        }
    }

    @Test
    void startTrackingSendsTheTrackedPlayersTimes() {
        ServerPlayer tracked = new ServerPlayer();
        setTimes(tracked, 707, 808, 909);
        LocalPlayer client = newClientPlayer(1, 2, 3);
        // The watcher is a new ServerPlayer, but the times expected are those of tracked, the
        // player being watched.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(new ServerPlayer(), tracked));
        assertEquals(List.of(707L, 808L, 909L), times(client));
    }

    @Test
    void eachSyncCarriesOnlyItsOwnCapability() {
        ServerPlayer player = new ServerPlayer();
        setTimes(player, 1000, 2000, 3000);
        LocalPlayer client = newClientPlayer(1, 2, 3);
        // Each call must change only its own slot: the client holds 1000, 2, 3 after the Yamato
        // sync, 1000, 2000, 3 after the guard sync, then all three.
        EFNCapabilityHandler.syncYamatoDodgeCap(player);
        assertEquals(List.of(1000L, 2L, 3L), times(client));
        EFNCapabilityHandler.syncMurasamaGuardCap(player);
        assertEquals(List.of(1000L, 2000L, 3L), times(client));
        EFNCapabilityHandler.syncMurasamaDodgeCap(player);
        assertEquals(List.of(1000L, 2000L, 3000L), times(client));

        // A fresh client with 1, 2 and 3 shows that the single tracking sync call carries all
        // three times.
        client = newClientPlayer(1, 2, 3);
        EFNCapabilityHandler.syncCapsToTrackingPlayers(player);
        assertEquals(List.of(1000L, 2000L, 3000L), times(client));
    }
}
