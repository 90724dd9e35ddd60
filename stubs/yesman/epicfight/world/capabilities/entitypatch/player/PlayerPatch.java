// Stand-in for Epic Fight's PlayerPatch: a player's Epic Fight side, with a skill container for each slot.
package yesman.epicfight.world.capabilities.entitypatch.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public abstract class PlayerPatch {
    private final Map<SkillSlot, SkillContainer> containers = new HashMap<>();

    protected PlayerPatch(Player player) {
        // Constructing a patch records it for its player here; Epic Fight attaches patches as
        // capabilities instead.
        EpicFightCapabilities.PATCHES.put(player, this);
    }

    public SkillContainer getSkill(SkillSlot slot) {
        return containers.computeIfAbsent(slot, key -> new SkillContainer());
    }

    public abstract boolean isLogicalClient();
}
