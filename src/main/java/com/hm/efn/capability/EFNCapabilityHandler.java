/*
 * Keeps each client's copy of the three player capabilities in step with the server, and carries
 * the data across player copies. Login, respawn and dimension-change events send a player's own
 * values to that player. StartTracking sends a tracked player's values to the player who has just
 * begun tracking them. The public sync methods let other code push one or all capabilities after
 * changing them. Every send serializes the capability to NBT and wraps it in the matching S2C
 * packet on EFN.CHANNEL, and a capability the player lacks is skipped silently.
 */
package com.hm.efn.capability;

import static com.hm.efn.capability.EFNCapabilities.MURASAMA_DODGE_CAP;
import static com.hm.efn.capability.EFNCapabilities.MURASAMA_GUARD_CAP;
import static com.hm.efn.capability.EFNCapabilities.YAMATO_DODGE_CAP;

import com.hm.efn.EFN;
import com.hm.efn.capability.murasama.network.S2CMurasamaDodgeCapPacket;
import com.hm.efn.capability.murasama.network.S2CMurasamaGuardCapPacket;
import com.hm.efn.capability.yamato.network.S2CYamatoDodgeCapPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "efn", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EFNCapabilityHandler {

    /**
     * Sends one packet per capability to this player's own client only; other players who can see
     * this player are not updated, and syncCapsToTrackingPlayers exists for that.
     */
    public static void syncCaps(ServerPlayer serverPlayer) {
        serverPlayer.getCapability(YAMATO_DODGE_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                        new S2CYamatoDodgeCapPacket(cap.serializeNBT())));
        serverPlayer.getCapability(MURASAMA_GUARD_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                        new S2CMurasamaGuardCapPacket(cap.serializeNBT())));
        serverPlayer.getCapability(MURASAMA_DODGE_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                        new S2CMurasamaDodgeCapPacket(cap.serializeNBT())));
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // After a death the original player's capabilities are invalidated, so without reviveCaps
        // the lookups below would come back empty and nothing would be carried over.
        event.getOriginal().reviveCaps();
        // The data is copied through a serialize and deserialize round trip, so the new player
        // gets its own copy rather than sharing the old object; if either player lacks the
        // capability, that one is skipped.
        event.getOriginal().getCapability(YAMATO_DODGE_CAP)
                .ifPresent(oldStore -> event.getEntity().getCapability(YAMATO_DODGE_CAP)
                        .ifPresent(newStore -> newStore.deserializeNBT(oldStore.serializeNBT())));
        event.getOriginal().getCapability(MURASAMA_GUARD_CAP)
                .ifPresent(oldStore -> event.getEntity().getCapability(MURASAMA_GUARD_CAP)
                        .ifPresent(newStore -> newStore.deserializeNBT(oldStore.serializeNBT())));
        event.getOriginal().getCapability(MURASAMA_DODGE_CAP)
                .ifPresent(oldStore -> event.getEntity().getCapability(MURASAMA_DODGE_CAP)
                        .ifPresent(newStore -> newStore.deserializeNBT(oldStore.serializeNBT())));
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // The pattern match supplies the ServerPlayer that PacketDistributor.PLAYER needs; the
        // values just copied in onPlayerClone reach the client here.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            syncCaps(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // The client holds no copy of these values at login, so a full sync here gives it its
            // starting state.
            syncCaps(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // The client builds a new player object when changing dimension, so the values are
            // sent again to refill it.
            syncCaps(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerStartTracking(PlayerEvent.StartTracking event) {
        // getEntity is the player who starts tracking and getTarget is the entity now being
        // tracked; only a player target carries these capabilities, and its data goes to the
        // tracker's client.
        if (event.getTarget() instanceof ServerPlayer target && event.getEntity() instanceof ServerPlayer player) {
            target.getCapability(YAMATO_DODGE_CAP).ifPresent(cap -> EFN.CHANNEL.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new S2CYamatoDodgeCapPacket(cap.serializeNBT())
            ));
            target.getCapability(MURASAMA_GUARD_CAP).ifPresent(cap -> EFN.CHANNEL.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new S2CMurasamaGuardCapPacket(cap.serializeNBT())
            ));
            target.getCapability(MURASAMA_DODGE_CAP).ifPresent(cap -> EFN.CHANNEL.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new S2CMurasamaDodgeCapPacket(cap.serializeNBT())
            ));
        }
    }

    // ---------- 单Cap同步 ----------
    public static void syncYamatoDodgeCap(ServerPlayer serverPlayer) {
        // Each single-capability method sends just one packet, for callers that changed only that
        // capability.
        serverPlayer.getCapability(YAMATO_DODGE_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                        new S2CYamatoDodgeCapPacket(cap.serializeNBT())));
    }

    public static void syncMurasamaGuardCap(ServerPlayer serverPlayer) {
        serverPlayer.getCapability(MURASAMA_GUARD_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                        new S2CMurasamaGuardCapPacket(cap.serializeNBT())));
    }

    public static void syncMurasamaDodgeCap(ServerPlayer serverPlayer) {
        serverPlayer.getCapability(MURASAMA_DODGE_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                        new S2CMurasamaDodgeCapPacket(cap.serializeNBT())));
    }

    /**
     * TRACKING_ENTITY reaches the players tracking serverPlayer but not serverPlayer itself, so
     * the player's own client also needs syncCaps or one of the single-capability methods.
     */
    public static void syncCapsToTrackingPlayers(ServerPlayer serverPlayer) {
        serverPlayer.getCapability(YAMATO_DODGE_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> serverPlayer),
                        new S2CYamatoDodgeCapPacket(cap.serializeNBT())));
        serverPlayer.getCapability(MURASAMA_GUARD_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> serverPlayer),
                        new S2CMurasamaGuardCapPacket(cap.serializeNBT())));
        serverPlayer.getCapability(MURASAMA_DODGE_CAP).ifPresent(cap ->
                EFN.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> serverPlayer),
                        new S2CMurasamaDodgeCapPacket(cap.serializeNBT())));
    }
}
