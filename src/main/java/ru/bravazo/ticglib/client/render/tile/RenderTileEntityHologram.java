/*
 * Draws the hologram block both as a held item and in the world. renderItem and renderTileEntity
 * draw the model's display list with its texture under alpha blending. In the world the model
 * appears only when the settings are enabled, while the text lines from the same settings are
 * always passed to drawText. drawText places the text above the block with the settings' shift,
 * turns it by a render-manager angle or by block metadata, and scales it to world size. drawLines
 * then draws each non-empty line centred with a darker offset copy behind it, cycling colours for
 * lines marked §u.
 */
package ru.bravazo.ticglib.client.render.tile;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityModelRenderer;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;

public class RenderTileEntityHologram extends AbstractTileEntityModelRenderer<TileEntityHologram> {

    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {return true;}

    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item,
                                         IItemRenderer.ItemRendererHelper helper) {
        return true;
    }

    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Only the two equipped types get a translation; other item types draw the model at the
        // origin.
        if (type == IItemRenderer.ItemRenderType.EQUIPPED) {
            GL11.glTranslatef(0.3f, 0.8f, 0.2f);
        } else if (type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON) {
            GL11.glTranslatef(0.3f, 1f, 0.3f);
        }

        float scale = 1.0f;

        GL11.glScalef(scale, scale, scale);
        this.func_147499_a(this.getModel().getModelTexture());
        GL11.glCallList(this.getModel().getModelAddress());
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
    }

    @Override
    public void renderTileEntity(TileEntityHologram tileEntity, double posX, double posY, double posZ, float partialTicks) {

        GL11.glPushMatrix();
        GL11.glTranslated(posX, posY, posZ);
        GL11.glTranslatef(0.5f, 0.5f, 0.5f);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        float scale = 1f;
        GL11.glScalef(scale, scale, scale);

        // Only the model depends on isEnabled; the text below is drawn either way.
        if (tileEntity.getHologramSettings().isEnabled()) {
            this.func_147499_a(this.getModel().getModelTexture());
            GL11.glCallList(this.getModel().getModelAddress());
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        RenderHelper.func_74518_a();

        drawText(Arrays.asList(tileEntity.getHologramSettings().getHologramText()), posX, posY, posZ, tileEntity);

        RenderHelper.func_74519_b();

        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glPopMatrix();
    }

    private String clearAmpCodes(String text) {
        // Removes § followed by a hex digit unless an & comes just before the §, e.g. "§cRed
        // §lBold" becomes "Red §lBold"; codes such as §l or §u stay.
        return text.replaceAll("(?<!&)§([0-9a-f])", "");
    }
    private void drawText(List<String> texts, double x, double y, double z, TileEntityHologram te) {
        FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;

        float scaleFactor = 0.75F;
        float textScale = 0.016666668F * scaleFactor;
        float fOffset = 0.0f;

        GL11.glPushMatrix();
        GL11.glTranslatef((float) x + 0.5F + (float)te.getHologramSettings().getShiftPosX(), (float) y + 0.2625F + fOffset + (float)te.getHologramSettings().getShiftPosY(), (float) z + 0.5F);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);

        // With rotation off the text follows the negated render-manager angle; with it on it takes
        // a fixed facing from the metadata.
        if(!te.getHologramSettings().isEnabledRotation()){
            GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
        }else{
            float meta = te.func_145832_p();
            // Metadata 0 turns 180°, 1 turns 90° and 3 turns -90°, while 2 or any other value
            // keeps 0°.
            switch ((int) meta) {
                case 0:meta = 180f;break;
                case 1:meta = 90f;break;
                case 3:meta = -90f;break;
                default:meta = 0f;break;
            }
            GL11.glRotatef(meta, 0.0F, 1.0F, 0.0F);
        }

        // Negative X and Y turn the font's downward Y and mirrored X so text reads upright; with
        // textScale 0.0125 and the extra 0.75, one font unit is 0.009375 blocks.
        GL11.glScalef(-textScale, -textScale, textScale);
        GL11.glScalef(0.75f, 0.75f, 0.75f);
        GL11.glDisable(GL11.GL_LIGHTING);

        // 0.25 / textScale is 20 units in this scaled space.
        GL11.glTranslatef(0.0F, 0.25F / textScale, 0.0F);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(true);

        drawLines(texts, te, fontrenderer);

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glPopMatrix();
    }
    public void drawLines(List<String> texts, TileEntityHologram te, FontRenderer fontrenderer) {
        for (int i = 0; i < texts.size(); i++) {
            if(texts.get(i) == null || texts.get(i).isEmpty()) continue;
            // & is turned into § so lines may use & codes, e.g. "&cHi" becomes "§cHi".
            String line = texts.get(i).replaceAll("&", "§");
            GL11.glColor4f(1f, 1f, 1f, 1f);

            // The text size is floored and clamped to 1..9, e.g. 2.7 gives 2, 0.5 gives 1 and 15
            // gives 9; both axes use the same value.
            int sizeX = Math.max(Math.min(MathHelper.func_76141_d(te.getHologramSettings().getTextSize()), 9), 1);
            int sizeY = Math.max(Math.min(MathHelper.func_76141_d(te.getHologramSettings().getTextSize()), 9), 1);

            GL11.glPushMatrix();
            GL11.glScalef(sizeX, sizeY, Math.max(sizeX, sizeY));

            // The width is measured on stripped text so colour codes add no width. It is in the
            // scaled space, where the line is drawn centred.
            int w = fontrenderer.func_78256_a(clearAmpCodes(line));
            long currentTime = System.currentTimeMillis();
            long interval = 200;
            if (line.contains("§u") || line.contains("&u")) {

                String result = line.replaceAll("&u", "").replaceAll("§u", "");

                String[] colors = {"§c" + result, "§6" + result, "§e" + result, "§a" + result, "§b" + result, "§d" + result};

                // A new prefix is picked every 200 ms: at 1000450 ms, 1000450 / 200 = 5002 and
                // 5002 % 6 = 4, giving §b.
                int currentColorIndex = (int) ((currentTime / interval) % colors.length);

                String currentColor = colors[currentColorIndex];

                // The first pass is stripped and drawn one unit right and down in a darker colour
                // as a shadow; the translate back also moves -0.01 in depth to keep the coloured
                // pass apart from it.
                GL11.glTranslatef(1F, 1F, 0F);
                fontrenderer.func_78276_b(clearAmpCodes(currentColor), -w / 2, -30 + i * 10 + sizeY, 4144959);

                GL11.glTranslatef(-1F, -1F, -0.01F);
                fontrenderer.func_78276_b(currentColor, -w / 2, -30 + i * 10  + sizeY, 16777215);
            } else {

                GL11.glTranslatef(1F, 1F, 0F);
                fontrenderer.func_78276_b(clearAmpCodes(line), -w / 2, -30 + i * 10 + sizeY, 4144959);
                GL11.glTranslatef(-1F, -1F, -0.01F);
                // The §f prefix makes uncoloured text start white, and colour codes inside the
                // line still apply after it.
                fontrenderer.func_78276_b("§f" + line, -w / 2, -30 + i * 10   + sizeY, 16777215);
            }

            GL11.glPopMatrix();
        }
    }

}
