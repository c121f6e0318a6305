package ru.bravazo.ticglib.api.common.inventory.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Comparison and counting helpers for InventoryUtil.
 */
public abstract class ItemStackUtil {

    public static int containsSets(ItemStack[] set, ItemStack[] stock) {
        return containsSets(set, stock, false, false);
    }

    /**
     * How many full sets the stock holds. One set is one item for each non-null entry of set,
     * whatever the entry's own size, so two equivalent entries need two items a set. An empty set
     * gives 0.
     */
    public static int containsSets(ItemStack[] set, ItemStack[] stock, boolean ignoreDamage, boolean ignoreNBT) {
        int sets = Integer.MAX_VALUE;
        boolean wanted = false;
        for (ItemStack itemStack : set) {
            if (itemStack == null) {
                continue;
            }
            wanted = true;
            int perSet = 0;
            for (ItemStack other : set) {
                if (other != null && isCraftingEquivalent(itemStack, other, ignoreDamage, ignoreNBT)) {
                    perSet++;
                }
            }
            int inStock = 0;
            for (ItemStack stockStack : stock) {
                if (stockStack != null && isCraftingEquivalent(itemStack, stockStack, ignoreDamage, ignoreNBT)) {
                    inStock += stockStack.field_77994_a;
                }
            }
            sets = Math.min(sets, inStock / perSet);
        }
        return wanted ? sets : 0;
    }

    /**
     * Same item; the same damage unless ignoreDamage; equal NBT (both without a tag counts as
     * equal) unless ignoreNBT. Null never matches.
     */
    public static boolean isCraftingEquivalent(ItemStack base, ItemStack comparison, boolean ignoreDamage, boolean ignoreNBT) {
        if (base == null || comparison == null) {
            return false;
        }
        if (base.func_77973_b() != comparison.func_77973_b()) {
            return false;
        }
        if (!ignoreDamage && base.func_77960_j() != comparison.func_77960_j()) {
            return false;
        }
        if (!ignoreNBT) {
            NBTTagCompound baseTag = base.func_77978_p();
            NBTTagCompound comparisonTag = comparison.func_77978_p();
            return baseTag == null ? comparisonTag == null : baseTag.equals(comparisonTag);
        }
        return true;
    }
}
