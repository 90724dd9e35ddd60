/*
 * Only a container for a nested beneficial mob effect whose constructor sets its category and
 * colour alone.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class KnockBackResistanceEffect {
    public static class ResistanceEffect extends MobEffect {
        public ResistanceEffect() {
            super(MobEffectCategory.BENEFICIAL, 0x708090);
        }
    }
}
