/*
 * Carries a guard-time tag from server to client: encode writes it to the buffer, the buffer
 * constructor reads it back, and handle copies it into the local player's guard capability.
 */
package com.hm.efn.capability.murasama.network;

import static com.hm.efn.capability.EFNCapabilities.MURASAMA_GUARD_CAP;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class S2CMurasamaGuardCapPacket {
    private final CompoundTag tag;

    public S2CMurasamaGuardCapPacket(CompoundTag tag) {
        this.tag = tag;
    }

    public S2CMurasamaGuardCapPacket(FriendlyByteBuf buf) {
        this(buf.m_130260_());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130079_(tag);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // Runs as queued main-thread work; a player without the capability drops the tag.
        context.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(MURASAMA_GUARD_CAP)
                .ifPresent(cap -> cap.deserializeNBT(tag)));
        context.get().setPacketHandled(true);
    }
}
