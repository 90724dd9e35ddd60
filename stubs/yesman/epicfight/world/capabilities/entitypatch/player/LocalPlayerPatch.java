// Stand-in for Epic Fight's LocalPlayerPatch: the patch of the client's own player.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.client.player.LocalPlayer;

public class LocalPlayerPatch extends PlayerPatch {
    public LocalPlayerPatch(LocalPlayer player) {
        super(player);
    }

    @Override
    public boolean isLogicalClient() {
        return true;
    }
}
