// Stand-in for Minecraft's Screen: the game's GUI is the renderer's and is not rebuilt.
package net.minecraft.client.gui.screens;

public class Screen {
}
