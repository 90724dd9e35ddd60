/*
 * Loads EFN through the stub loader, prints each registered effect entry and whether each of the
 * three capabilities is registered, then builds a server player from a save holding the three
 * times given on the command line. After the login event is posted for that player, it reads the
 * same three values from the client player's capabilities, so the output can be compared with the
 * arguments.
 */
package com.hm.efn.example;

import static com.hm.efn.capability.EFNCapabilities.MURASAMA_DODGE_CAP;
import static com.hm.efn.capability.EFNCapabilities.MURASAMA_GUARD_CAP;
import static com.hm.efn.capability.EFNCapabilities.YAMATO_DODGE_CAP;

import com.hm.efn.EFN;
import com.hm.efn.registries.EFNMobEffectRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

// Does Forge's part: loads EFN, then plays one player joining a server whose save holds the three times given.
public class HostExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(EFN.class);
        for (RegistryObject<MobEffect> effect : EFNMobEffectRegistry.EFFECTS.getEntries()) {
            System.out.println("effect " + effect.getId());
        }
        for (Capability<?> cap : List.of(YAMATO_DODGE_CAP, MURASAMA_GUARD_CAP, MURASAMA_DODGE_CAP)) {
            System.out.println("capability " + cap.getName() + " registered " + cap.isRegistered());
        }

        CompoundTag save = new CompoundTag();
        // Each key must equal the namespace:path id that a capability is attached under, since
        // deserializeCaps reads entries by that text and skips the others.
        save.m_128365_("efn:yamato_last_dodge", time("lastDodgeTime", args[0]));
        save.m_128365_("efn:murasama_last_guard", time("lastGuardTime", args[1]));
        save.m_128365_("efn:murasama_last_dodge", time("lastDodgeTime", args[2]));
        ServerPlayer serverPlayer = new ServerPlayer();
        serverPlayer.deserializeCaps(save);
        LocalPlayer localPlayer = new LocalPlayer();
        // Set before the event is posted, because S2CMurasamaGuardCapPacket.handle reads the
        // capability from this field.
        Minecraft.m_91087_().f_91074_ = localPlayer;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));

        // Prints nothing when the client player lacks the capability; a missing key reads as 0.
        localPlayer.getCapability(YAMATO_DODGE_CAP).ifPresent(cap ->
                System.out.println("client last Yamato dodge " + cap.serializeNBT().m_128454_("lastDodgeTime")));
        localPlayer.getCapability(MURASAMA_GUARD_CAP).ifPresent(cap ->
                System.out.println("client last Murasama guard " + cap.serializeNBT().m_128454_("lastGuardTime")));
        localPlayer.getCapability(MURASAMA_DODGE_CAP).ifPresent(cap ->
                System.out.println("client last Murasama dodge " + cap.serializeNBT().m_128454_("lastDodgeTime")));
    }

    /**
     * Throws NumberFormatException unless value is a decimal long; for example, "1200" gives a tag
     * mapping key to 1200L.
     */
    private static CompoundTag time(String key, String value) {
        CompoundTag tag = new CompoundTag();
        tag.m_128356_(key, Long.parseLong(value));
        return tag;
    }
}
