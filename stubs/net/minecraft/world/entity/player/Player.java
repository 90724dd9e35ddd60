// Stand-in for Minecraft's Player: an entity that a person plays.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {
}
