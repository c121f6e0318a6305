/** Stand-in for Minecraft's entity Render (host game, not available here): only the type TICLib names. */
package net.minecraft.client.renderer.entity;

public abstract class Render {
}
