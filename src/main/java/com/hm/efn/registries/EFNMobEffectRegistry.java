/*
 * Creates a Forge deferred register for mob effects in the "efn" namespace, plus a holder field
 * for each effect it adds. Each effect is only built and stored in its holder once EFFECTS has
 * been attached to the mod event bus and the registry event runs. Until then a holder has no
 * effect to return. Code elsewhere should keep the holder and call get() only after registration.
 */
package com.hm.efn.registries;

import com.hm.efn.mobeffects.BloodlustEnhance;
import com.hm.efn.mobeffects.BreathingRing;
import com.hm.efn.mobeffects.BypassDodgeEffect;
import com.hm.efn.mobeffects.ClawEnhance;
import com.hm.efn.mobeffects.GuardPunctureEffect;
import com.hm.efn.mobeffects.HorizontalStop;
import com.hm.efn.mobeffects.InvincibilityEffect;
import com.hm.efn.mobeffects.KnockBackResistanceEffect;
import com.hm.efn.mobeffects.MeenLance;
import com.hm.efn.mobeffects.Replay;
import com.hm.efn.mobeffects.SinStunImmunity;
import com.hm.efn.mobeffects.StaminaEnhance;
import com.hm.efn.mobeffects.StopEffect;
import com.hm.efn.mobeffects.StunEffect;
import com.hm.efn.mobeffects.VerticalStop;
import com.hm.efn.mobeffects.Yamato;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EFNMobEffectRegistry {
    /**
     * The namespace joins each name below into the effect's full id, for example "efn" plus
     * "yamato" gives efn:yamato.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "efn");

    /**
     * Each constructor reference is a supplier, so the effect object is created when registration
     * runs, not when this class loads. Every name must be unique within EFFECTS, because
     * DeferredRegister rejects a second registration under the same name.
     */
    public static final RegistryObject<MobEffect> SIN_STUN_IMMUNITY = EFFECTS.register("sin_stun_immunity", SinStunImmunity.SinStunImmunityEffect::new);
    public static final RegistryObject<MobEffect> MEEN_LANCE = EFFECTS.register("meenlance", MeenLance.MeenLanceEffect::new);
    public static final RegistryObject<MobEffect> YAMATO = EFFECTS.register("yamato", Yamato.YamatoEffect::new);
    public static final RegistryObject<MobEffect> INVINCIBILITY_EFFECT = EFFECTS.register("invincibility", InvincibilityEffect.InvincibilityMobEffect::new);
    public static final RegistryObject<MobEffect> BLOODLUST = EFFECTS.register("bloodlust", BloodlustEnhance.BloodlustEffect::new);
    public static final RegistryObject<MobEffect> CLAW = EFFECTS.register("claw", ClawEnhance.ClawEffect::new);
    public static final RegistryObject<MobEffect> STAMINA_ENHANCE = EFFECTS.register("stamina_enhance", StaminaEnhance.StaminaEffect::new);
    public static final RegistryObject<MobEffect> RING = EFFECTS.register("ring", BreathingRing::new);
    public static final RegistryObject<MobEffect> REPLAY = EFFECTS.register("replay",Replay::new);
    public static final RegistryObject<MobEffect> KNOCKBACKRESISTANT = EFFECTS.register("knockbackresistant", KnockBackResistanceEffect.ResistanceEffect::new);
    public static final RegistryObject<MobEffect> VERTICALSTOP = EFFECTS.register("verticalstop",VerticalStop::new );
    public static final RegistryObject<MobEffect> HORIZONTAL_STOP = EFFECTS.register("horizontalstop",HorizontalStop::new );
    /**
     * The field is named STUN but the registered id is "yamato_stun". Commands and any lookup by
     * id must use that id.
     */
    public static final RegistryObject<MobEffect> STUN = EFFECTS.register("yamato_stun",StunEffect::new);
    public static final RegistryObject<MobEffect> STOP = EFFECTS.register("stop", StopEffect::new);
    public static final RegistryObject<MobEffect> GUARD_PUNCTURE_EFFECT = EFFECTS.register("guard_puncture_effect", GuardPunctureEffect::new);
    public static final RegistryObject<MobEffect> BYPASS_DODGE_EFFECT = EFFECTS.register("bypass_dodge_effect", BypassDodgeEffect::new);
}
