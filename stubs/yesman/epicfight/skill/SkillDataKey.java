// Stand-in for Epic Fight's SkillDataKey: a skill datum's default value and the skill classes that it belongs to.
package yesman.epicfight.skill;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SkillDataKey<T> {
    static final List<SkillDataKey<?>> KEYS = new CopyOnWriteArrayList<>();

    final T defaultValue;
    private final Class<?>[] skillClasses;

    private SkillDataKey(T defaultValue, Class<?>[] skillClasses) {
        this.defaultValue = defaultValue;
        this.skillClasses = skillClasses;
        KEYS.add(this);
    }

    public static SkillDataKey<Boolean> createBooleanKey(boolean defaultValue, boolean syncTrackingPlayers, Class<?>... skillClasses) {
        return new SkillDataKey<>(defaultValue, skillClasses);
    }

    boolean belongsTo(Skill skill) {
        return Arrays.stream(skillClasses).anyMatch(skillClass -> skillClass.isInstance(skill));
    }
}
