// Stand-in for Epic Fight's EpicFightCapabilities: the patch made for each entity.
package yesman.epicfight.world.capabilities;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class EpicFightCapabilities {
    public static final Map<Entity, PlayerPatch> PATCHES = new WeakHashMap<>();

    public static <T extends PlayerPatch> T getEntityPatch(Entity entity, Class<T> type) {
        // Finds only patches put in PATCHES; Epic Fight attaches them as entity capabilities.
        PlayerPatch patch = PATCHES.get(entity);
        return type.isInstance(patch) ? type.cast(patch) : null;
    }
}
