// Stand-in for Epic Fight's Skill: what a skill does in the game is not rebuilt.
package yesman.epicfight.skill;

public abstract class Skill {
    public void onInitiate(SkillContainer container) {
    }
}
