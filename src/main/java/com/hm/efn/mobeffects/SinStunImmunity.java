/*
 * Wraps SinStunImmunityEffect, a beneficial mob effect whose only content is its category and
 * colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SinStunImmunity {
    public static class SinStunImmunityEffect extends MobEffect {
        public SinStunImmunityEffect() {
            super(MobEffectCategory.BENEFICIAL, 0xB03060);
        }
    }
}
