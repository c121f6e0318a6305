/** Stand-in for Minecraft's KeyBinding (host game, not available here): a named action bound to a key code. */
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
    }

    public String func_151464_g() {
        return description;
    }

    public int func_151463_i() {
        return keyCode;
    }
}
