/*
 * A harmful mob effect whose constructor sets only its category and colour.
 */
package com.hm.efn.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GuardPunctureEffect extends MobEffect {
    public GuardPunctureEffect() {
        super(MobEffectCategory.HARMFUL, 0xCD5C5C);
    }
}
