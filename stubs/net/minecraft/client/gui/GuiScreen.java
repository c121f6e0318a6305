/** Stand-in for Minecraft's GuiScreen (host game, not available here): a screen with its buttons; input from the Mouse and Keyboard stand-ins reaches mouseClicked / keyTyped; drawing draws the buttons. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    protected static RenderItem field_146296_j = new RenderItem();

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public List field_146292_n = new ArrayList();
    public FontRenderer field_146289_q;

    /** Stub-only: the lines of the last hovering text (tooltip) drawn on this screen. */
    public final List<String> lastHoveringText = new ArrayList<>();

    private GuiButton selectedButton;
    private int eventButton = -1;
    private long lastMouseEvent;

    /** Sets the client and size, clears the buttons and calls initGui. */
    public void func_146280_a(Minecraft minecraft, int width, int height) {
        this.field_146297_k = minecraft;
        this.field_146289_q = minecraft.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : field_146292_n)
            ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
    }

    /** Escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1)
            field_146297_k.func_147108_a(null);
    }

    /** A left click presses every button under the mouse, with Forge's Pre/Post events around the action. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0)
            return;
        for (int i = 0; i < field_146292_n.size(); i++) {
            GuiButton button = (GuiButton) field_146292_n.get(i);
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, button, field_146292_n);
                if (MinecraftForge.EVENT_BUS.post(event))
                    break;
                selectedButton = event.button;
                event.button.func_146113_a(field_146297_k.func_147118_V());
                func_146284_a(event.button);
                if (this.equals(field_146297_k.field_71462_r))
                    MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, event.button, field_146292_n));
            }
        }
    }

    /** Mouse moved or a button let go: a left release goes to the button pressed last. */
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void func_146273_a(int mouseX, int mouseY, int mouseButton, long timeSinceLastClick) {}

    protected void func_146284_a(GuiButton button) {}

    /** Reads every queued mouse event, then every queued key event. */
    public void func_146269_k() {
        while (Mouse.next())
            func_146274_d();
        while (Keyboard.next())
            func_146282_l();
    }

    public void func_146274_d() {
        int x = Mouse.getEventX();
        int y = Mouse.getEventY();
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            eventButton = button;
            lastMouseEvent = System.currentTimeMillis();
            func_73864_a(x, y, button);
        } else if (button != -1) {
            eventButton = -1;
            func_146286_b(x, y, button);
        } else if (eventButton != -1 && lastMouseEvent > 0L) {
            func_146273_a(x, y, eventButton, System.currentTimeMillis() - lastMouseEvent);
        }
    }

    public void func_146282_l() {
        if (Keyboard.getEventKeyState())
            func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    public void func_73876_c() {}

    public void func_146281_b() {}

    public boolean func_73868_f() {
        return true;
    }

    public void func_146276_q_() {
        func_146278_c(0);
    }

    public void func_146278_c(int tint) {}

    protected void func_146283_a(List textLines, int x, int y) {
        drawHoveringText(textLines, x, y, field_146289_q);
    }

    /** Draws each line with shadow through the font, next to the mouse, and keeps the lines. */
    protected void drawHoveringText(List textLines, int x, int y, FontRenderer font) {
        if (textLines.isEmpty())
            return;
        lastHoveringText.clear();
        for (int i = 0; i < textLines.size(); i++) {
            String line = (String) textLines.get(i);
            lastHoveringText.add(line);
            font.func_78261_a(line, x + 12, y - 12 + i * 10, -1);
        }
    }
}
