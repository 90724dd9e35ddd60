// Stand-in for Invincible's ComboBasicAttack: a combo skill made from its Builder; its combos are Invincible's and not rebuilt.
package com.p1nero.invincible.skill;

import yesman.epicfight.skill.Skill;

public class ComboBasicAttack extends Skill {
    public ComboBasicAttack(Builder builder) {
    }

    public static class Builder {
    }
}
