/*
 * The outer class only holds the nested beneficial effect, which sets its category and colour and
 * nothing more.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InvincibilityEffect {
    public static class InvincibilityMobEffect extends MobEffect {
        public InvincibilityMobEffect() {
            super(MobEffectCategory.BENEFICIAL, 0xFFD700);
        }
    }
}
