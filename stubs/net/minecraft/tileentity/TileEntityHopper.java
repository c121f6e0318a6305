/** Stand-in for Minecraft's TileEntityHopper (host game, not available here): a five-slot inventory tile that TICLib never feeds. */
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Five-slot inventory; unlike Minecraft's hopper, it never moves items on tick nor saves slots.
 */
public class TileEntityHopper extends TileEntity implements IInventory {
    private final ItemStack[] slots = new ItemStack[5];

    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return slots[index];
    }

    @Override
    public ItemStack func_70298_a(int index, int amount) {
        if (slots[index] == null) return null;
        ItemStack taken = slots[index].func_77979_a(Math.min(amount, slots[index].field_77994_a));
        if (slots[index].field_77994_a <= 0) slots[index] = null;
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // Null here; Minecraft's hopper returns and clears the slot's stack.
        return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
    }

    @Override
    public String func_145825_b() {
        return "container.hopper";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }
}
