/** Stand-in for Minecraft's S07PacketRespawn (host game, not available here): the client moves to a fresh world of the new dimension. */
package net.minecraft.network.play.server;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Packet;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

public class S07PacketRespawn extends Packet {
    private final int dimension;

    /** Only the dimension is kept: the client world's difficulty, terrain and the game type are read by nobody here. */
    public S07PacketRespawn(int dimension, EnumDifficulty difficulty, WorldType worldType, WorldSettings.GameType gameType) {
        this.dimension = dimension;
    }

    @Override
    public void applyOnClient(Minecraft mc) {
        if (mc.field_71441_e != null && mc.field_71441_e.field_73011_w.field_76574_g == dimension) {
            return;
        }
        if (mc.field_71441_e != null && mc.field_71439_g != null) {
            mc.field_71441_e.field_73010_i.remove(mc.field_71439_g);
            mc.field_71441_e.field_72996_f.remove(mc.field_71439_g);
        }
        World world = new World(true, dimension);
        mc.field_71441_e = world;
        if (mc.field_71439_g != null) {
            mc.field_71439_g.field_71093_bK = dimension;
            mc.field_71439_g.func_70029_a(world);
            world.func_72838_d(mc.field_71439_g);
        }
    }
}
