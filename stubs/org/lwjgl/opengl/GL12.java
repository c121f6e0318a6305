/** Stand-in for LWJGL's GL12 (needs the game's OpenGL window, not available here): the constant TICLib uses. */
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A;
}
