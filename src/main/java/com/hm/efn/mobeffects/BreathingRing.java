/*
 * A beneficial mob effect with no behaviour beyond its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BreathingRing extends MobEffect {
    public BreathingRing() {
        super(MobEffectCategory.BENEFICIAL, 0x87CEEB);
    }
}
