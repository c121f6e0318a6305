package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Stand-in for Forge's ore dictionary: stacks listed under shared names. */
public class OreDictionary {
    private static final Map<String, ArrayList<ItemStack>> ORES = new LinkedHashMap<String, ArrayList<ItemStack>>();

    public static void registerOre(String name, ItemStack ore) {
        ArrayList<ItemStack> list = ORES.get(name);
        if (list == null) {
            list = new ArrayList<ItemStack>();
            ORES.put(name, list);
        }
        list.add(ore.func_77946_l());
    }

    public static String[] getOreNames() {
        return ORES.keySet().toArray(new String[0]);
    }

    public static boolean doesOreNameExist(String name) {
        return ORES.containsKey(name);
    }

    /** The stacks under the name (null if none). */
    public static ArrayList<ItemStack> getOres(String name) {
        // This stub returns null for an unknown name, while Forge registers the name and returns
        // an empty list.
        return ORES.get(name);
    }
}
