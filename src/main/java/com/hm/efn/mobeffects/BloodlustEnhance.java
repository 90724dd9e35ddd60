/*
 * Wraps a beneficial mob effect that sets only its category and colour, adding no behaviour to
 * MobEffect.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BloodlustEnhance {
    public static class BloodlustEffect extends MobEffect {
        public BloodlustEffect() {
            super(MobEffectCategory.BENEFICIAL, 0x8B0000);
        }
    }
}
