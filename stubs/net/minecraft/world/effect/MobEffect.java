// Stand-in for Minecraft's MobEffect: what an effect does in the game is the game's and is not rebuilt.
package net.minecraft.world.effect;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }
}
