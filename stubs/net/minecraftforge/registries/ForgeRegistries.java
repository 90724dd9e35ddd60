// Stand-in for Forge's ForgeRegistries: the game's registries that EFN fills.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class ForgeRegistries {
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.named(ResourceLocation.fromNamespaceAndPath("minecraft", "mob_effect"));
}
