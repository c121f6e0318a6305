package org.lwjgl.input;

public class Keyboard {
}
