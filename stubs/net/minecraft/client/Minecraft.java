/** Stand-in for Minecraft's client (host game, not available here): the singleton holding the client world, player, current screen, font, textures, settings and sounds. */
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;

    public World field_71441_e;
    public EntityClientPlayerMP field_71439_g;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public TextureManager field_71446_o = new TextureManager();
    public GameSettings field_71474_y = new GameSettings();
    private final SoundHandler soundHandler = new SoundHandler();
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();

    public static Minecraft func_71410_x() {
        if (instance == null)
            instance = new Minecraft();
        return instance;
    }

    /** Stub-only: replaces the client with a fresh one (no world, player or screen) and returns it. */
    public static Minecraft resetInstance() {
        instance = new Minecraft();
        return instance;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /** Shows a screen (null shows none): the previous one is closed, the new one is sized (a 427x240 scaled screen) and initialised. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null)
            field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null)
            screen.func_146280_a(this, 427, 240);
    }

    /** One client tick: the tick-start event, the screen's input and update, the client world's tick, the tick-end event. */
    public void func_71407_l() {
        Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
        try {
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            if (field_71462_r != null)
                field_71462_r.func_146269_k();
            if (field_71462_r != null)
                field_71462_r.func_73876_c();
            if (field_71441_e != null)
                field_71441_e.func_72939_s();
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(previous);
        }
    }
}
