// Stand-in for Epic Fight's SkillContainer: a slot's skill data, made ready when a skill is set.
package yesman.epicfight.skill;

public class SkillContainer {
    private final SkillDataManager dataManager = new SkillDataManager();

    public void setSkill(Skill skill) {
        for (SkillDataKey<?> key : SkillDataKey.KEYS) {
            if (key.belongsTo(skill)) {
                dataManager.registerData(key);
            }
        }
        skill.onInitiate(this);
    }

    public SkillDataManager getDataManager() {
        return dataManager;
    }
}
