/*
 * A harmful mob effect that overrides nothing, setting only its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HorizontalStop extends MobEffect {
    public HorizontalStop() {
        super(MobEffectCategory.HARMFUL, 0x5F9EA0);
    }
}
