package org.lwjgl.opengl;

public class GL12 {
}
