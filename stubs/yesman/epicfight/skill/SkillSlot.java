// Stand-in for Epic Fight's SkillSlot: a slot that holds a skill.
package yesman.epicfight.skill;

public interface SkillSlot {
}
