/*
 * Holds StaminaEffect, a beneficial mob effect with no behaviour past its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StaminaEnhance {
    public static class StaminaEffect extends MobEffect {
        public StaminaEffect() {
            super(MobEffectCategory.BENEFICIAL, 0x32CD32);
        }
    }
}
