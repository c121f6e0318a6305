/*
 * Static helpers for client rendering. They bind common vanilla sheets, set the GL colour from
 * packed integers, and send textured or flat quads through one shared tessellator. Block helpers
 * draw an icon on the faces of a full stone-shaped cube. Item helpers draw stacks into GUIs,
 * optionally dimmed by a white half-alpha overlay, and can cycle through a list on the client tick
 * counter. Each quad helper starts and finishes its own tessellation and draws with whatever
 * texture is bound; drawIcon and drawColorIcon bind an atlas first.
 */
package ru.bravazo.ticglib.api.client.utils.helper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.opengl.GL11;

import ru.bravazo.ticglib.common.event.EventClientTickHandler;

@SuppressWarnings({"unused", "FieldMayBeFinal"})
@SideOnly(Side.CLIENT)
public final class RenderHelper {

    public static final Tessellator TESSELLATOR = Tessellator.field_78398_a;
    // Used by drawItemStackIntoGUI. It is not final, so callers can replace the renderer it uses.
    public static RenderItem itemRenderer = new RenderItem();
    // bindItemTexture chooses between these two atlases by the stack's sheet index.
    public static final ResourceLocation MC_BLOCK_SHEET = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation MC_ITEM_SHEET = new ResourceLocation("textures/atlas/items.png");
    public static final ResourceLocation MC_FONT_DEFAULT = new ResourceLocation("textures/font/ascii.png");
    public static final ResourceLocation MC_FONT_ALTERNATE = new ResourceLocation("textures/font/ascii_sga.png");
    public static final ResourceLocation MC_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");

    public static TextureManager engine() {
        return Minecraft.func_71410_x().field_71446_o;
    }

    public static void drawScaledText(
        @NotNull FontRenderer fontRenderer,
        String text,
        float scale,
        float posX,
        float posY) {
        // The push and pop keep the scale from affecting later drawing.
        GL11.glPushMatrix();
        {
            // Lighting and depth testing are turned off so the text draws over geometry. Both are
            // turned on again before the pop, whatever they were before.
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glScaled(scale, scale, scale);

            float inverseScale = 1 / scale;
            // Coordinates are divided by the scale so the text's right edge lands at posX on
            // screen. For scale 0.5, posX 100 and a text width of 40, X = (100 - 20) * 2 = 160,
            // which draws from 80 to 100. Y puts the text top 7 scaled pixels above posY.
            int X = (int) ((posX - fontRenderer.func_78256_a(text) * scale) * inverseScale);
            int Y = (int) ((posY - 7 * scale) * inverseScale);

            fontRenderer.func_78261_a(text, X, Y, 0x00FFFFFF);

            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
        GL11.glPopMatrix();
    }

    public static void setColor3ub(int color) {
        // Takes 0xRRGGBB and ignores the higher bits: 0xFF8000 gives red 255, green 128, blue 0.
        GL11.glColor3ub((byte) (color >> 16 & 255), (byte) (color >> 8 & 255), (byte) (color & 255));
    }

    public static void setColor4ub(int color) {
        // Splits the int into four bytes, highest first, and passes them in that order: 0x11223344
        // gives 0x11, 0x22, 0x33, 0x44.
        GL11.glColor4ub((byte) (color >> 24 & 255),(byte) (color >> 16 & 255), (byte) (color >> 8 & 255), (byte) (color & 255));
    }


    public static void resetColor() {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void renderItemAsBlock(
        RenderBlocks renderer,
        ItemStack item,
        double translateX,
        double translateY,
        double translateZ) {
        // The stack's icon is used for all six faces.
        renderTextureAsBlock(renderer, item.func_77954_c(), translateX, translateY, translateZ);
    }

    public static void renderTextureAsBlock(
        RenderBlocks renderer,
        IIcon texture,
        double translateX,
        double translateY,
        double translateZ) {
        // Stone only supplies full-cube bounds for the face calls; the given icon replaces its
        // texture.
        Block block = Blocks.field_150348_b;
        // A null icon returns before the translate, so the GL matrix is left as it was.
        if (texture == null) return;

        renderer.func_147775_a(block);
        // The translation is not undone here, so callers must push and pop the matrix to keep it
        // scoped.
        GL11.glTranslated(translateX, translateY, translateZ);
        TESSELLATOR.func_78382_b();
        // Each face gets its normal set before it is drawn, in the order -Y, +Y, -Z, +Z, -X, +X.
        // Faces are drawn at the origin because the translate has already placed them.
        TESSELLATOR.func_78375_b(0.0F, -1.0F, 0.0F);
        renderer.func_147768_a(block, 0.0D, 0.0D, 0.0D, texture);
        TESSELLATOR.func_78375_b(0.0F, 1.0F, 0.0F);
        renderer.func_147806_b(block, 0.0D, 0.0D, 0.0D, texture);
        TESSELLATOR.func_78375_b(0.0F, 0.0F, -1.0F);
        renderer.func_147761_c(block, 0.0D, 0.0D, 0.0D, texture);
        TESSELLATOR.func_78375_b(0.0F, 0.0F, 1.0F);
        renderer.func_147734_d(block, 0.0D, 0.0D, 0.0D, texture);
        TESSELLATOR.func_78375_b(-1.0F, 0.0F, 0.0F);
        renderer.func_147798_e(block, 0.0D, 0.0D, 0.0D, texture);
        TESSELLATOR.func_78375_b(1.0F, 0.0F, 0.0F);
        renderer.func_147764_f(block, 0.0D, 0.0D, 0.0D, texture);
        TESSELLATOR.func_78381_a();
    }

    public static void renderBlockFace(
        RenderBlocks renderer,
        IIcon texture,
        int face,
        double translateX,
        double translateY,
        double translateZ) {
        Block block = Blocks.field_150348_b;
        // Face indices follow the 0 to 5 order of renderTextureAsBlock, and any other index
        // returns before translating.
        if ((texture == null) || ((face < 0) || (face > 5))) return;

        renderer.func_147775_a(block);
        GL11.glTranslated(translateX, translateY, translateZ);
        TESSELLATOR.func_78382_b();
        switch (face) {
            case 0:
                TESSELLATOR.func_78375_b(0.0F, -1.0F, 0.0F);
                renderer.func_147768_a(block, 0.0D, 0.0D, 0.0D, texture);
                break;
            case 1:
                TESSELLATOR.func_78375_b(0.0F, 1.0F, 0.0F);
                renderer.func_147806_b(block, 0.0D, 0.0D, 0.0D, texture);
                break;
            case 2:
                TESSELLATOR.func_78375_b(0.0F, 0.0F, -1.0F);
                renderer.func_147761_c(block, 0.0D, 0.0D, 0.0D, texture);
                break;
            case 3:
                TESSELLATOR.func_78375_b(0.0F, 0.0F, 1.0F);
                renderer.func_147734_d(block, 0.0D, 0.0D, 0.0D, texture);
                break;
            case 4:
                TESSELLATOR.func_78375_b(-1.0F, 0.0F, 0.0F);
                renderer.func_147798_e(block, 0.0D, 0.0D, 0.0D, texture);
                break;
            case 5:
                TESSELLATOR.func_78375_b(1.0F, 0.0F, 0.0F);
                renderer.func_147764_f(block, 0.0D, 0.0D, 0.0D, texture);
        }
        TESSELLATOR.func_78381_a();
    }

    public static void drawIcon(IIcon icon, int x, int y, int spriteSheet, float zLevel) {
        // Sheet 0 binds the block atlas, and any other value binds the item atlas. The colour is
        // then reset to opaque white and a 16x16 quad is drawn.
        if (spriteSheet == 0) setBlockTextureSheet();
        else setItemTextureSheet();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        drawTexturedModelRectFromIcon(x, y, icon, 16, 16, zLevel);
    }

    public static void drawColorIcon(IIcon icon, int x, int y, int spriteSheet, float zLevel) {
        if (spriteSheet == 0) setBlockTextureSheet();
        else setItemTextureSheet();

        // Unlike drawIcon, the current GL colour is kept, so a tint set beforehand applies.
        drawTexturedModelRectFromIcon(x, y, icon, 16, 16, zLevel);
    }

    public static void drawSizedTexturedModalRect(
        int x,
        int y,
        int u,
        int v,
        int width,
        int height,
        float texW,
        float texH,
        float zLevel
    ) {
        // texW and texH give the sheet size in pixels. U spans u to u+width, so the sampled region
        // is the same size as the quad. On a 512-wide sheet, u 64 and width 32 sample U 0.125 to
        // 0.1875.
        float texU = 1.0f / texW;
        float texV = 1.0f / texH;

        TESSELLATOR.func_78382_b(); {
            TESSELLATOR.func_78374_a(x, y + height, zLevel, u * texU, (v + height) * texV);
            TESSELLATOR.func_78374_a(x + width, y + height, zLevel, (u + width) * texU, (v + height) * texV);
            TESSELLATOR.func_78374_a(x + width, y, zLevel, (u + width) * texU, v * texV);
            TESSELLATOR.func_78374_a(x, y, zLevel, u * texU, v * texV);
        }
        TESSELLATOR.func_78381_a();
    }

    public static void drawScaledTexturedModalRect(final int xPosition,
                                                   final int yPosition,
                                                   final int u,
                                                   final int v,
                                                   final int width,
                                                   final int height,
                                                   int textureWidth,
                                                   int textureHeight,
                                                   float zLevel) {

        // Here the drawn size and the sampled size can differ. textureWidth and textureHeight
        // pixels of a 256-pixel sheet are stretched over width and height, so a 16-pixel region
        // drawn 32 wide is doubled.
        final float uvPerPixel = 0.00390625F;
        final float minU = u * uvPerPixel;
        final float maxU = (u + textureWidth) * uvPerPixel;
        final float minV = v * uvPerPixel;
        final float maxV = (v + textureHeight) * uvPerPixel;

        TESSELLATOR.func_78382_b(); {
            TESSELLATOR.func_78374_a(xPosition, yPosition + height, zLevel, minU, maxV);
            TESSELLATOR.func_78374_a(xPosition + width, yPosition + height, zLevel, maxU, maxV);
            TESSELLATOR.func_78374_a(xPosition + width, yPosition, zLevel, maxU, minV);
            TESSELLATOR.func_78374_a(xPosition, yPosition, zLevel, minU, minV);
        }
        TESSELLATOR.func_78381_a();
    }

    public static void renderQuad2D(
        double x,
        double y,
        double z,
        double width,
        double height,
        boolean isTranslucent) {
        // Blending is enabled in both modes, but the blend function is set only for the
        // translucent case. Afterwards blending is turned off and texturing turned on, whatever
        // they were before.
        GL11.glEnable(GL11.GL_BLEND);
        if (isTranslucent) {
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
        } else {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
        // With texturing off, the quad takes the plain GL colour.
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        TESSELLATOR.func_78382_b(); {
            TESSELLATOR.func_78377_a(x, y + height, z);
            TESSELLATOR.func_78377_a(x + width, y + height, z);
            TESSELLATOR.func_78377_a(x + width, y, z);
            TESSELLATOR.func_78377_a(x, y, z);
        }
        TESSELLATOR.func_78381_a();

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void drawSizedModalRect(
        int x1,
        int y1,
        int x2,
        int y2,
        int color,
        float zLevel
    ) {
        // Corners are swapped so x1 and y1 hold the larger values, so any corner order draws the
        // same rectangle.
        if (x1 < x2) {
            int temp = x1;
            x1 = x2;
            x2 = temp;
        }

        if (y1 < y2) {
            int temp = y1;
            y1 = y2;
            y2 = temp;
        }

        // The colour is read as 0xAARRGGBB. 0x80FF0000 gives red at about half alpha, and an alpha
        // byte of 0 draws nothing visible under this blend.
        float a = (color >> 24 & 255) / 255f;
        float r = (color >> 16 & 255) / 255f;
        float g = (color >> 8 & 255) / 255f;
        float b = (color & 255) / 255f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(r, g, b, a);
        TESSELLATOR.func_78382_b(); {
            TESSELLATOR.func_78377_a(x1, y2, zLevel);
            TESSELLATOR.func_78377_a(x2, y2, zLevel);
            TESSELLATOR.func_78377_a(x2, y1, zLevel);
            TESSELLATOR.func_78377_a(x1, y1, zLevel);
        }
        TESSELLATOR.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    // Maps the icon's U and V bounds onto a width-by-height rectangle, stretching the icon region
    // to fit.
    public static void drawTexturedModelRectFromIcon(int posX, int posY, IIcon icon, int width, int height, float zLevel) {
        TESSELLATOR.func_78382_b(); {
            TESSELLATOR.func_78374_a(posX, posY + height, zLevel, icon.func_94209_e(), icon.func_94210_h());
            TESSELLATOR.func_78374_a(posX + width, posY + height, zLevel, icon.func_94212_f(), icon.func_94210_h());
            TESSELLATOR.func_78374_a(posX + width, posY, zLevel, icon.func_94212_f(), icon.func_94206_g());
            TESSELLATOR.func_78374_a(posX, posY, zLevel, icon.func_94209_e(), icon.func_94206_g());
        }
        TESSELLATOR.func_78381_a();
    }



    public static void drawItemStackIntoGUI(
        ItemStack itemstack,
        int posX,
        int posY,
        double scale
    ) {
        drawItemStackIntoGUI(itemstack, posX, posY, scale, true);
    }

    public static void drawItemStackIntoGUI(
        ItemStack itemstack,
        int posX,
        int posY,
        double scale,
        boolean isTranslucent
    ) {
        // A null stack draws nothing and leaves the matrix untouched.
        if (itemstack == null) return;

        GL11.glPushMatrix();{
            GL11.glEnable(GL11.GL_LIGHTING);
            // A Z scale of 0 flattens the item. The position is divided by the scale so the item
            // lands at posX, posY on screen; with scale 0.5, posX 40 becomes 80 in scaled space.
            GL11.glScaled(scale, scale, 0);
            itemRenderer.func_82406_b(
                Minecraft.func_71410_x().field_71466_p,
                Minecraft.func_71410_x().func_110434_K(),
                itemstack,
                (int) (posX / scale),
                (int) (posY / scale));

            if (isTranslucent) {
                // The overlay is a white 16x16 half-alpha quad, drawn in the same scaled space as
                // the item so it covers it exactly.
                renderQuad2D((int) (posX / scale), (int) (posY / scale), 0, 16, 16, true);
            }

            // Lighting is turned off on exit, whatever it was on entry.
            GL11.glDisable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
    }

    public static void drawItemStacksIntoGUI(
        List<ItemStack> itemStacks,
        int posX,
        int posY,
        double scale,
        boolean isTranslucent
    ) {
        // Shows each stack for 40 ticks in turn. At tick 85 with three stacks, 85 / 40 = 2 gives
        // index 2. abs keeps the index non-negative, and an empty list makes the modulo throw
        // ArithmeticException.
        int i = Math.abs(EventClientTickHandler.ticksInGame / 40) % itemStacks.size();
        drawItemStackIntoGUI(itemStacks.get(i), posX, posY, scale, isTranslucent);
    }

    public static void drawItemStacksIntoGUI(
        List<ItemStack> itemStacks,
        int posX,
        int posY,
        double scale
    ) {
        // Cycles the same way as the overload above but always draws the overlay.
        int i = Math.abs(EventClientTickHandler.ticksInGame / 40) % itemStacks.size();
        drawItemStackIntoGUI(itemStacks.get(i), posX, posY, scale, true);
    }

    public static void renderItemIn2D(final IIcon icon) {
        // Arguments follow the vanilla order: max U, min V, min U, max V, then the icon's pixel
        // width and height, and a thickness of 0.0625.
        ItemRenderer.func_78439_a(
            TESSELLATOR,
            icon.func_94212_f(),
            icon.func_94206_g(),
            icon.func_94209_e(),
            icon.func_94210_h(),
            icon.func_94211_a(),
            icon.func_94216_b(),
            0.0625F);
    }

    // Draws a fixed 16x16 quad at the origin, so the caller positions it with GL transforms.
    public static void renderIcon(final IIcon icon, double z) {
        TESSELLATOR.func_78382_b(); {
            TESSELLATOR.func_78374_a(0.0F, 16F, z, icon.func_94209_e(), icon.func_94210_h());
            TESSELLATOR.func_78374_a(16F, 16F, z, icon.func_94212_f(), icon.func_94210_h());
            TESSELLATOR.func_78374_a(16F, 0.0F, z, icon.func_94212_f(), icon.func_94206_g());
            TESSELLATOR.func_78374_a(0.0F, 0.0F, z, icon.func_94209_e(), icon.func_94206_g());
        }
        TESSELLATOR.func_78381_a();
    }

    public static void renderIcon(
        final double x,
        final double y,
        final double z,
        final IIcon icon,
        final int width,
        final int height) {
        TESSELLATOR.func_78382_b(); {
            TESSELLATOR.func_78374_a(x, y + height, z, icon.func_94209_e(), icon.func_94210_h());
            TESSELLATOR.func_78374_a(x + width, y + height, z, icon.func_94212_f(), icon.func_94210_h());
            TESSELLATOR.func_78374_a(x + width, y, z, icon.func_94212_f(), icon.func_94206_g());
            TESSELLATOR.func_78374_a(x, y, z, icon.func_94209_e(), icon.func_94206_g());
        }
        TESSELLATOR.func_78381_a();
    }


    public static IIcon getFluidTexture(
        Fluid fluid) {
        // A null fluid falls back to lava's icon.
        if (fluid == null) {
            return FluidRegistry.LAVA.getIcon();
        }
        return fluid.getIcon();
    }

    public static IIcon getFluidTexture(
        FluidStack fluid) {
        // Falls back to lava's icon when the stack, its fluid, or that fluid's icon for this stack
        // is null.
        if ((fluid != null) && (fluid.getFluid() != null) && (fluid.getFluid().getIcon(fluid) != null)) {
            return fluid.getFluid().getIcon(fluid);
        }
        return FluidRegistry.LAVA.getIcon();
    }

    public static void bindItemTexture(
        ItemStack stack) {
        // Sheet index 0 selects the block atlas, and any other value selects the item atlas.
        engine().func_110577_a(stack.func_94608_d() == 0 ? MC_BLOCK_SHEET : MC_ITEM_SHEET);
    }

    public static void bindTexture(ResourceLocation texture) {
        engine().func_110577_a(texture);
    }

    public static void setBlockTextureSheet() {
        bindTexture(MC_BLOCK_SHEET);
    }

    public static void setItemTextureSheet() {
        bindTexture(MC_ITEM_SHEET);
    }

    public static void setDefaultFontTextureSheet() {
        bindTexture(MC_FONT_DEFAULT);
    }

    public static void setSGAFontTextureSheet() {
        bindTexture(MC_FONT_ALTERNATE);
    }

    public static void enableGUIStandardItemLighting() {
        // The fully qualified name is needed because this class has the same simple name as the
        // vanilla helper.
        net.minecraft.client.renderer.RenderHelper.func_74520_c();
    }

    public static void disableGUIStandardItemLighting() {
        net.minecraft.client.renderer.RenderHelper.func_74518_a();
    }

    public static void enableStandardItemLighting() {
        net.minecraft.client.renderer.RenderHelper.func_74519_b();
    }
}
