// Stand-in for Minecraft's Options: the sprint key binding, left control by default.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

public class Options {
    public final KeyMapping f_92091_ = new KeyMapping(GLFW.GLFW_KEY_LEFT_CONTROL);
}
