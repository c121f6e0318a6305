/** Stand-in for Forge's GuiScreenEvent (host game, not available here): the button-action events a screen posts around actionPerformed. */
package net.minecraftforge.client.event;

import java.util.List;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event {
    public static class ActionPerformedEvent extends GuiScreenEvent {
        public GuiButton button;

        public ActionPerformedEvent(GuiScreen gui, GuiButton button, List buttonList) {
            this.button = button;
        }

        /** Before actionPerformed. */
        public static class Pre extends ActionPerformedEvent {
            public Pre(GuiScreen gui, GuiButton button, List buttonList) {
                super(gui, button, buttonList);
            }
        }

        /** After actionPerformed, while the screen is still shown. */
        public static class Post extends ActionPerformedEvent {
            public Post(GuiScreen gui, GuiButton button, List buttonList) {
                super(gui, button, buttonList);
            }
        }
    }
}
