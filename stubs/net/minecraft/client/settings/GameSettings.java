/** Stand-in for Minecraft's GameSettings (host game, not available here): the key bindings, with the game's default keys. */
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    public KeyBinding[] field_74324_K = {
            new KeyBinding("key.jump", 57, "key.categories.movement"),
            new KeyBinding("key.sneak", 42, "key.categories.movement"),
            field_151445_Q};
}
