/*
 * A harmful mob effect with only its category and colour set.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StopEffect extends MobEffect {
    public StopEffect() {
        super(MobEffectCategory.HARMFUL, 0x808080);
    }
}
