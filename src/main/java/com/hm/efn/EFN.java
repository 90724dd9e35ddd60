/*
 * Mod entry point: its constructor hooks the effect and skill-data-key registers to the mod bus
 * and registers three server-to-client capability packets on one channel.
 */
package com.hm.efn;

import com.hm.efn.capability.murasama.network.S2CMurasamaDodgeCapPacket;
import com.hm.efn.capability.murasama.network.S2CMurasamaGuardCapPacket;
import com.hm.efn.capability.yamato.network.S2CYamatoDodgeCapPacket;
import com.hm.efn.gameasset.EFNSKillDataKeys;
import com.hm.efn.registries.EFNMobEffectRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("efn")
public class EFN {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Peers connect only when both report the same version string.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath("efn", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public EFN() {
        var modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Must run in the constructor, because the loader posts RegisterEvent on this bus
        // afterwards, and that event fills the deferred entries.
        EFNMobEffectRegistry.EFFECTS.register(modEventBus);
        EFNSKillDataKeys.DATA_KEYS.register(modEventBus);

        // Discriminators 0 to 2 must match on both sides; each entry pairs encode with the buffer
        // constructor that reads the same tag back.
        CHANNEL.registerMessage(0, S2CYamatoDodgeCapPacket.class, S2CYamatoDodgeCapPacket::encode, S2CYamatoDodgeCapPacket::new, S2CYamatoDodgeCapPacket::handle);
        CHANNEL.registerMessage(1, S2CMurasamaGuardCapPacket.class, S2CMurasamaGuardCapPacket::encode, S2CMurasamaGuardCapPacket::new, S2CMurasamaGuardCapPacket::handle);
        CHANNEL.registerMessage(2, S2CMurasamaDodgeCapPacket.class, S2CMurasamaDodgeCapPacket::encode, S2CMurasamaDodgeCapPacket::new, S2CMurasamaDodgeCapPacket::handle);
    }
}
