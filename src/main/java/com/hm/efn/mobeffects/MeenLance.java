/*
 * Holds MeenLanceEffect, a beneficial mob effect that adds nothing beyond its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MeenLance {
    public static class MeenLanceEffect extends MobEffect {
        public MeenLanceEffect() {
            super(MobEffectCategory.BENEFICIAL, 0x4FA3E0);
        }
    }
}
