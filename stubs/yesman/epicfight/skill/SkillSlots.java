// Stand-in for Epic Fight's SkillSlots: the slots that EFN reads.
package yesman.epicfight.skill;

public enum SkillSlots implements SkillSlot {
    WEAPON_INNATE
}
