/*
 * A neutral mob effect that sets only its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Replay extends MobEffect {
    public Replay() {
        super(MobEffectCategory.NEUTRAL, 0x9370DB);
    }
}
