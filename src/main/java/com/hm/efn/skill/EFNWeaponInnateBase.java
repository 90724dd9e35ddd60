/*
 * Extends ComboBasicAttack, passing the builder to the parent, and adds nothing when the skill is
 * initiated.
 */
package com.hm.efn.skill;

import com.p1nero.invincible.skill.ComboBasicAttack;

import yesman.epicfight.skill.SkillContainer;

public class EFNWeaponInnateBase extends ComboBasicAttack {
    public EFNWeaponInnateBase(Builder builder) {
        super(builder);
    }

    @Override
    public void onInitiate(SkillContainer container) {
        super.onInitiate(container);
    }
}
