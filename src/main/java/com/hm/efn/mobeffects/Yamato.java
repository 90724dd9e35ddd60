/*
 * Holds YamatoEffect, a beneficial mob effect that adds only its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Yamato {
    public static class YamatoEffect extends MobEffect {
        public YamatoEffect() {
            super(MobEffectCategory.BENEFICIAL, 0x3A5FCD);
        }
    }
}
