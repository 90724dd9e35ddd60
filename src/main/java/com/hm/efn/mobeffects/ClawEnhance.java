/*
 * Holds a nested beneficial mob effect that adds nothing but its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ClawEnhance {
    public static class ClawEffect extends MobEffect {
        public ClawEffect() {
            super(MobEffectCategory.BENEFICIAL, 0xA0522D);
        }
    }
}
