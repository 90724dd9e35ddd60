// Stand-in for Epic Fight's ServerPlayerPatch: the patch of a player on the server.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.server.level.ServerPlayer;

public class ServerPlayerPatch extends PlayerPatch {
    public ServerPlayerPatch(ServerPlayer player) {
        super(player);
    }

    @Override
    public boolean isLogicalClient() {
        return false;
    }
}
