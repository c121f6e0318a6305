/** Stand-in for LWJGL's GL11 (needs the game's OpenGL window, not available here): the constants TICLib uses, calls do nothing. */
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_FOG = 0x0B60;
    public static final int GL_LIGHTING = 0x0B50;
    public static final int GL_DEPTH_TEST = 0x0B71;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_TEXTURE_2D = 0x0DE1;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

    public static void glEnable(int cap) {}

    public static void glDisable(int cap) {}

    public static void glBlendFunc(int sfactor, int dfactor) {}

    public static void glPushMatrix() {}

    public static void glPopMatrix() {}

    public static void glTranslatef(float x, float y, float z) {}

    public static void glTranslated(double x, double y, double z) {}

    public static void glScalef(float x, float y, float z) {}

    public static void glScaled(double x, double y, double z) {}

    public static void glRotatef(float angle, float x, float y, float z) {}

    public static void glNormal3f(float nx, float ny, float nz) {}

    public static void glColor4f(float red, float green, float blue, float alpha) {}

    public static void glColor3ub(byte red, byte green, byte blue) {}

    public static void glColor4ub(byte red, byte green, byte blue, byte alpha) {}

    public static void glDepthMask(boolean flag) {}

    /**
     * Display lists are not kept here, so this does nothing, while LWJGL replays the commands
     * compiled into that list.
     */
    public static void glCallList(int list) {}
}
