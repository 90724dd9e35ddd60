// Stand-in for Epic Fight's SkillDataManager: a skill's data by key; carrying it to the server is Epic Fight's network, not rebuilt.
package yesman.epicfight.skill;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;

public class SkillDataManager {
    private final Map<SkillDataKey<?>, Object> data = new HashMap<>();

    void registerData(SkillDataKey<?> key) {
        data.putIfAbsent(key, key.defaultValue);
    }

    public boolean hasData(SkillDataKey<?> key) {
        return data.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataValue(SkillDataKey<T> key) {
        return (T) data.get(key);
    }

    public <T> void setDataSync(SkillDataKey<T> key, T value, LocalPlayer player) {
        data.put(key, value);
    }
}
