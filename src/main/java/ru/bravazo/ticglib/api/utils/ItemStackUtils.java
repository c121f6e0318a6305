/*
 * Turns text into item stacks, from an ore dictionary name or from a "registryName@meta@nbt"
 * string, and places an item next to the player in the direction they look. Lookup failures are
 * reported by a log line and null, an empty Optional, or an exception in the Unsafe variant.
 */
package ru.bravazo.ticglib.api.utils;

import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import ru.bravazo.ticglib.TICLib;

public class ItemStackUtils {
    public static ItemStack findItemStackInOreDict(String oreDictName) {
        for (String one : OreDictionary.getOreNames()) {
            // The outer loop only confirms that oreDictName is among the registered names; the
            // stacks are always taken from getOres(oreDictName), and the first stack with a
            // non-null item wins.
            if (OreDictionary.doesOreNameExist(oreDictName) && one.equals(oreDictName)) {
                for (ItemStack itemStack : OreDictionary.getOres(oreDictName)) {
                    if (itemStack != null && itemStack.func_77973_b() != null) return itemStack;
                }

            }
        }
        TICLib.getInstance().getLogger().error("Item with oreDict name '{}' not found!", oreDictName);
        return null;
    }

    public static Optional<ItemStack> findItemStackInRegistry(String itemRegistryName){
        // Parts after the first are optional, for example "minecraft:wool" gives meta -1,
        // "minecraft:wool@3" gives 3 and "minecraft:wool@x" gives -1 through parseItemMeta.
        String[] strings = itemRegistryName.trim().split("@");
        Object registered = Item.field_150901_e.func_82594_a(strings[0]);
        if (registered instanceof Item) {
            Item item = (Item) registered;
            ItemStack itemStack = new ItemStack(item);
            itemStack.func_77964_b(strings.length > 1 ? parseItemMeta(strings[1]) : -1);
            if (strings.length > 2) {
                // A bad third part is only logged, so the stack is still returned without NBT.
                try {
                    NBTTagCompound nbtTagCompound = (NBTTagCompound) JsonToNBT.func_150315_a(strings[2]);
                    if (nbtTagCompound != null) itemStack.func_77982_d(nbtTagCompound);
                } catch (Throwable e) {
                    TICLib.getInstance().getLogger().error("Error while parsing NBT for item {} {}", itemStack, e);
                }
            }
            return Optional.of(itemStack);
        }
        return Optional.empty();
    }

    public static ItemStack findItemStackInRegistryUnsafe(String data) {
        return findItemStackInRegistry(data).orElseThrow(() -> new RuntimeException("Item with registry name '" + data + "' not found!"));
    }

    /**
     * Runs only when world.field_72995_K is false; otherwise the stack comes back untouched.
     */
    public static ItemStack placeItemInAirAndSurroundings(Block block, ItemStack item, World world, EntityPlayer player) {
        if (world.field_72995_K) return item;
        int x = (int) Math.floor(player.field_70165_t);
        int y = (int) Math.floor(player.field_70163_u) + 1;
        int z = (int) Math.floor(player.field_70161_v);
        Vec3 lookVec = player.func_70040_Z();
        // The axis with the largest absolute look component decides the side; vertical is tested
        // first, so ties go to y. For a look vector (0.2, -0.9, 0.3) the largest is 0.9 and
        // matches -y, so y becomes one block below the lower edge of player.field_70121_D.
        double largest = Math.max(Math.max(Math.abs(lookVec.field_72450_a), Math.abs(lookVec.field_72448_b)), Math.abs(lookVec.field_72449_c));
        if (lookVec.field_72448_b == largest) {
            y = (int) (Math.ceil(player.field_70121_D.field_72337_e) + 1);
        } else if (-lookVec.field_72448_b == largest) {
            y = (int) (Math.floor(player.field_70121_D.field_72338_b) - 1);
        } else if (lookVec.field_72450_a == largest) {
            x = (int) (Math.floor(player.field_70121_D.field_72336_d) + 1);
        } else if (-lookVec.field_72450_a == largest) {
            x = (int) (Math.floor(player.field_70121_D.field_72340_a) - 1);
        } else if (lookVec.field_72449_c == largest) {
            z = (int) (Math.floor(player.field_70121_D.field_72334_f) + 1);
        } else if (-lookVec.field_72449_c == largest) {
            z = (int) (Math.floor(player.field_70121_D.field_72339_c) - 1);
        }

        // The item is used at the chosen spot only when world.func_147472_a accepts the block
        // there; either way the same stack is returned.
        if (world.func_147472_a(block, x, y, z, false, 0, player, item)) {
            item.func_77943_a(player, world, x, y, z, 0, 0, 0, 0);
        }

        return item;
    }

    /**
     * Non-numeric text maps to -1, the same value used when no meta part is given.
     */
    private static int parseItemMeta(String s) {
        int meta;
        try {
            meta = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            meta = -1;
        }
        return meta;
    }
}
