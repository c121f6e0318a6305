/** Stand-in for Minecraft's SaveHandler (host game, not available here): world directory and playerdata/<uuid>.dat files. */
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class SaveHandler implements ISaveHandler {
    private final File worldDirectory;

    public SaveHandler(File worldDirectory) {
        this.worldDirectory = worldDirectory;
    }

    @Override
    public File func_75765_b() {
        return worldDirectory;
    }

    private File playerFile(EntityPlayer player) {
        return new File(new File(worldDirectory, "playerdata"), player.func_110124_au() + ".dat");
    }

    /** writePlayerData: the player's NBT, gzip-compressed, into playerdata/<uuid>.dat. */
    public void func_75753_a(EntityPlayer player) {
        NBTTagCompound nbt = new NBTTagCompound();
        player.func_70109_d(nbt);
        File file = playerFile(player);
        file.getParentFile().mkdirs();
        // This stub writes straight into the .dat file, while Minecraft's SaveHandler first writes
        // a .dat.tmp file and then swaps it in.
        try (OutputStream out = new FileOutputStream(file)) {
            CompressedStreamTools.func_74799_a(nbt, out);
        } catch (IOException e) {
            // Minecraft logs this as a warning through its logger rather than printing to standard
            // error.
            System.err.println("Failed to save player data for " + player.func_70005_c_() + ": " + e);
        }
    }

    /** readPlayerData: loads the saved NBT into the player; null when there is no file. */
    public NBTTagCompound func_75752_b(EntityPlayer player) {
        File file = playerFile(player);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            NBTTagCompound nbt = CompressedStreamTools.func_74796_a(in);
            player.func_70020_e(nbt);
            return nbt;
        } catch (IOException e) {
            System.err.println("Failed to load player data for " + player.func_70005_c_() + ": " + e);
            return null;
        }
    }
}
