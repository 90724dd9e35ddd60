/*
 * Declares the three capability handles the mod uses to find per-player data, and registers their
 * types with Forge on the mod event bus.
 */
package com.hm.efn.capability;

import com.hm.efn.capability.murasama.MurasamaDodgeCap;
import com.hm.efn.capability.murasama.MurasamaGuardCap;
import com.hm.efn.capability.yamato.YamatoDodgeCap;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "efn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EFNCapabilities {
    /**
     * CapabilityManager.get resolves the handle from the token's generic type, and the handle only
     * becomes usable once that type is registered in registerCapabilities below.
     */
    public static final Capability<YamatoDodgeCap> YAMATO_DODGE_CAP = CapabilityManager.get(new CapabilityToken<>() {
    });

    public static final Capability<MurasamaGuardCap> MURASAMA_GUARD_CAP = CapabilityManager.get(new CapabilityToken<>() {
    });

    public static final Capability<MurasamaDodgeCap> MURASAMA_DODGE_CAP = CapabilityManager.get(new CapabilityToken<>() {
    });

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Adding another capability needs both a constant above and a matching register call here;
        // otherwise lookups through its handle find nothing.
        event.register(YamatoDodgeCap.class);
        event.register(MurasamaGuardCap.class);
        event.register(MurasamaDodgeCap.class);
    }
}
