// Stand-in for Minecraft's LocalPlayer: the player of the client that this JVM plays.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
}
