/** Stand-in for Minecraft's RenderItem (host game, not available here): its z level; drawing only keeps the stacks drawn into a GUI. */
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem extends Render {
    public float field_77023_b;

    /** Stub-only: every stack drawn into a GUI so far, in order. */
    public final List<ItemStack> drawnStacks = new ArrayList<>();

    public void func_82406_b(FontRenderer fontRenderer, TextureManager textureManager, ItemStack stack, int x, int y) {
        drawnStacks.add(stack);
    }
}
