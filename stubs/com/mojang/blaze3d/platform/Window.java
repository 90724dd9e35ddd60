// Stand-in for Minecraft's Window: the real window is the renderer's and is not rebuilt, so it has no GLFW handle here.
package com.mojang.blaze3d.platform;

public class Window {
    public long m_85439_() {
        return 0L;
    }
}
