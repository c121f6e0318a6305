/*
 * Screen for picking a hologram preset from the mod's config list and applying it to a
 * TileEntityHologram. On init it asks the server for a refreshed list and sizes the list column
 * from preset names and text sizes. It then builds an install button, a reload button and a
 * GuiSlotHologramList that reports clicks back through selectModIndex. The chosen preset is
 * previewed as text beside the list. Installing copies it into the tile's HologramSettings and
 * sends a copy to the server.
 */
package ru.bravazo.ticglib.client.widget.scroll;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticglib.common.tileentity.hologram.HologramSettings;
import ru.bravazo.ticglib.config.property.PropertyHologram;
import ru.bravazo.ticglib.manager.network.MessageHologramSettings;
import ru.bravazo.ticglib.manager.network.MessageUpdateHologramList;

@SideOnly(Side.CLIENT)
public class GuiHologramList extends GuiScreen {

    @Getter
    private final TileEntityHologram tileEntityHologram;
    @Getter
    private final HologramSettings hologramSettings;
    @Getter
    private GuiSlotHologramList hologramList;
    @Getter
    private PropertyHologram selectedHologram;

    @Getter
    private GuiButton buttonSave;
    @Getter
    private GuiButton buttonReload;

    @Getter
    private int listWidth;


    public GuiHologramList(TileEntityHologram tileEntityHologram) {
        this.tileEntityHologram = tileEntityHologram;
        // installHologram writes into this object rather than into a fresh one.
        hologramSettings = tileEntityHologram.getHologramSettings();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The request only goes out here; nothing waits for a reply, so the widths below use the
        // config list as it stands now.
        updateHolograms();
        for(PropertyHologram propertyHologram : TICLib.getInstance().getConfig().getPropertyHologram()){
            listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(propertyHologram.getHologramName())+10);
            listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(String.valueOf(propertyHologram.getTextSize()))+10);
        }
        listWidth = Math.min(listWidth, 150);
        // The list is cleared before adding, so a repeated init does not stack duplicate buttons.
        // Ids 20 and 21 are the values that func_146284_a dispatches on.
        field_146292_n.clear();

        buttonSave = new GuiButton(20, field_146294_l / 2 - 75, field_146295_m - 60, "Установить голограмму");
        field_146292_n.add(buttonSave);
        buttonReload = new GuiButton(21, field_146294_l / 2 - 75, field_146295_m - 38, "Перезагрузить голограммы");
        field_146292_n.add(buttonReload);

        hologramList = new GuiSlotHologramList(this, TICLib.getInstance().getConfig().getPropertyHologram(), listWidth);
        // The scroll buttons, ids 7 and 8, go into the same list as the screen's own buttons.
        hologramList.registerScrollButtons(field_146292_n, 7, 8);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {
        // The list is drawn first so the two strips below paint over the bands above and below it,
        // hiding rows scrolled past its edges.
        hologramList.drawScreen(mouseX, mouseY, parTick);

        drawBackground(0, 0, listWidth + 150, 32);
        drawBackground(0, field_146295_m - 50, listWidth + 150, 32);

        func_73732_a(field_146289_q, "Пред просмотр голограммы", field_146294_l / 2, 16, 0xFFFFFF);
        if (selectedHologram != null) {
            GL11.glEnable(GL11.GL_BLEND);

            // Presets with more than 10 lines get no preview at all, matching installHologram,
            // which keeps at most 10 lines.
            if (selectedHologram.getHologramText().length <= 10) {
                // The x offset listWidth + 150 places the preview to the right of the list, which
                // is listWidth + 100 wide.
                drawLines(Arrays.asList(selectedHologram.getHologramText()),
                            selectedHologram.getTextSize(), listWidth + 150, 55);
            }

            GL11.glDisable(GL11.GL_BLEND);
        }

        super.func_73863_a(mouseX, mouseY, parTick);

    }

    /**
     * Tiles field_110325_k across the rectangle in 32-pixel repeats. u runs from 0 to width/32 and
     * v from 1 to height/32 + 1, so a 250x32 strip spans u 0 to 7.8125 and v 1 to 2.
     */
    public void drawBackground(int x, int y, int width, int height) {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        Tessellator tessellator = Tessellator.field_78398_a;
        field_146297_k.func_110434_K().func_110577_a(field_110325_k);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float tileSize = 32.0F;
        tessellator.func_78382_b();
        tessellator.func_78378_d(4210752);
        tessellator.func_78374_a(x, y + height, 0.0D, 0.0F, height / tileSize + 1);
        tessellator.func_78374_a(x + width, y + height, 0.0D, width / tileSize, height / tileSize + 1);
        tessellator.func_78374_a(x + width, y, 0.0D, width / tileSize, 1);
        tessellator.func_78374_a(x, y, 0.0D, 0.0F, 1);
        tessellator.func_78381_a();
    }

    /**
     * Вызывается, когда пользователь щелкает по управляемому кнопкой элементу.
     *
     * @param button Нажатая кнопка.
     */

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button != null) {
            // Reload only resends the list request, while install requires a selection first.
            if (button.field_146127_k == 21) {
                updateHolograms();
            } else if (button.field_146127_k == 20) {
                if (selectedHologram != null) {
                    installHologram();
                    field_146297_k.field_71439_g.func_71053_j();
                    // installHologram leaves selectedHologram set, so its name can still go into
                    // the toast.
                    SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.SUCCESS,
                            "Голограмма " + selectedHologram.getHologramName(),
                            "успешно установлена!", 3000);
                } else {
                    SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.ERROR,
                            "Вы не выбрали", "голограмму!", 3000);
                }
            }
        }
        // Runs for every call, including a null button.
        super.func_146284_a(button);
    }

    private void installHologram() {
        hologramSettings.setEnabled(selectedHologram.isEnableModel());
        hologramSettings.setEnabledRotation(selectedHologram.isEnableRotation());
        hologramSettings.setTextSize(selectedHologram.getTextSize());
        hologramSettings.setShiftPosX(selectedHologram.getShiftPosX());
        hologramSettings.setShiftPosY(selectedHologram.getShiftPosY());
        // Copies to exactly 10 entries: a 3-line preset becomes 3 lines plus 7 nulls, and a
        // 12-line one loses its last 2. drawLines skips the null entries.
        hologramSettings.setHologramText(Arrays.copyOf(selectedHologram.getHologramText(), 10));
        // The message receives the result of copy(), not hologramSettings itself.
        TICLib.getInstance().getNetworkManager().sendToServer(new MessageHologramSettings(hologramSettings.copy()));
    }

    private void updateHolograms() {
        TICLib.getInstance().getNetworkManager().sendToServer(new MessageUpdateHologramList(field_146297_k.field_71439_g.func_110124_au()));
    }


    private void drawLines(List<String> texts, int textSize, int offset, int shifty) {
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i) == null || texts.get(i).isEmpty()) continue;

            // Turns & into § so that colour codes typed with & take effect in the font renderer.
            String line = texts.get(i).replaceAll("&", "§");

            GL11.glColor4f(1, 1, 1, 1);

            // Clamps the size to the range 1..9, so a textSize of 12 gives 9 and 0 gives 1.
            int sizeX = Math.max(Math.min(MathHelper.func_76141_d(textSize), 9), 1);
            int sizeY = Math.max(Math.min(MathHelper.func_76141_d(textSize), 9), 1);

            GL11.glPushMatrix();
            int w = getFontRenderer().func_78256_a(clearAmpCodes(line)) * sizeX;

            long currentTime = System.currentTimeMillis() ;
            long interval = 200;

            // Lines starting with the u code cycle through six colour prefixes, changing every 200
            // ms. For example, 1,000,450 ms gives 5002 % 6 = 4, which selects "§b".
            if (line.startsWith("§u") || line.startsWith("&u")) {
                String result = line.replaceAll("&u", "").replaceAll("§u", "");
                String[] colors = {"§c" + result, "§6" + result, "§e" + result,
                        "§a" + result, "§b" + result, "§d" + result};
                int currentColorIndex = (int) ((currentTime / interval) % colors.length);
                String currentColor = colors[currentColorIndex];

                // Draws the shadow first, shifted by (1,1) in 0x3F3F3F with hex colour codes
                // stripped so it keeps that colour. The matrix then moves back, plus -0.01 in z,
                // for the main pass.
                GL11.glTranslatef(1, 1, 0);
                getFontRenderer().func_78276_b(clearAmpCodes(currentColor), offset, shifty + (i * 10 + sizeY), 0x3F3F3F);
                GL11.glTranslatef(-1, -1, -0.01f);
                getFontRenderer().func_78276_b(currentColor, offset, shifty + (i * 10 + sizeY), 0xFFFFFF);
            } else {
                GL11.glTranslatef(1, 1, 0);
                getFontRenderer().func_78276_b(clearAmpCodes(line), offset, shifty + (i * 10 + sizeY), 0x3F3F3F);
                GL11.glTranslatef(-1, -1, -0.01f);
                // The §f prefix starts plain lines in white before any codes of their own.
                getFontRenderer().func_78276_b("§f" + line, offset, shifty + (i * 10 + sizeY), 0xFFFFFF);
            }


            GL11.glPopMatrix();
        }
    }

    private String clearAmpCodes(String text) {
        // Removes § followed by one hex digit unless & comes just before it, so "§cRed§lBold"
        // becomes "Red§lBold". Format codes such as §l stay in place.
        return text.replaceAll("(?<!&)§([0-9a-f])", "");
    }

    /**
     * @return False, чтобы игра не ставилась на паузу, пока gui открыто.
     */

    @Override
    public boolean func_73868_f() {
        return false;
    }

    Minecraft getMinecraftInstance() {
        return field_146297_k;
    }

    FontRenderer getFontRenderer() {
        return field_146289_q;
    }
    
    @Getter
    private int selected = -1;
    
    public void selectModIndex(int id) {
        selected = id;
        // When the index falls outside the list, selectedHologram is set to null. For example, id
        // 5 with 3 presets leaves selected at 5 and no preview.
        if (id >= 0 && 
            id < TICLib.getInstance()
                    .getConfig().getPropertyHologram().size()){
            selectedHologram = TICLib.getInstance()
                    .getConfig().getPropertyHologram().get(selected);
        } else {
            selectedHologram = null;
        }
    }

    public boolean modIndexSelected(int id) {
        // Compares against the stored index, so an out-of-range id matches no row.
        return id == selected;
    }

}
