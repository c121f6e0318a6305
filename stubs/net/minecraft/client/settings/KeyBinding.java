package net.minecraft.client.settings;

public class KeyBinding {
}
