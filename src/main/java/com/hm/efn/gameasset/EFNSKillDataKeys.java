/*
 * Adds EFN entries to Epic Fight's skill_data_keys registry under the efn namespace; EFN's
 * constructor attaches DATA_KEYS to the mod bus.
 */
package com.hm.efn.gameasset;

import com.hm.efn.skill.EFNWeaponInnateBase;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import yesman.epicfight.skill.SkillDataKey;

public class EFNSKillDataKeys {
    public static final DeferredRegister<SkillDataKey<?>> DATA_KEYS = DeferredRegister.create(ResourceLocation.fromNamespaceAndPath("epicfight", "skill_data_keys"), "efn");

    /**
     * A boolean, false by default, tied to EFNWeaponInnateBase skills.
     */
    public static final RegistryObject<SkillDataKey<Boolean>> SPRINT_KEY = DATA_KEYS.register("sprint_key", () -> SkillDataKey.createBooleanKey(false, false, EFNWeaponInnateBase.class));
}
