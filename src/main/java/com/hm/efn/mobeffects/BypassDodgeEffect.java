/*
 * A harmful mob effect that defines nothing but its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BypassDodgeEffect extends MobEffect {
    public BypassDodgeEffect() {
        super(MobEffectCategory.HARMFUL, 0x483D8B);
    }
}
