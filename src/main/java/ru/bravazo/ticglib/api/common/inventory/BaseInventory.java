package ru.bravazo.ticglib.api.common.inventory;

import java.util.Arrays;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * Fixed-size slot array. Slot indexes are not range-checked except in func_70301_a, so a bad index
 * throws.
 */
@SuppressWarnings("unused")
public class BaseInventory implements IInventory
{
    private final ItemStack[] slots;
    private final String customName;
    private final int stackLimit;
    public boolean inventoryChanged = false;

    public BaseInventory(String customName, int size, int stackLimit)
    {
        this.slots = new ItemStack[size];
        this.customName = customName;
        this.stackLimit = stackLimit;
    }

    @Override
    public void func_70299_a(final int slotIndex, final ItemStack itemStack)
    {
        // An oversized stack is cut down to the inventory limit in place, so the caller's stack
        // object changes too.
        if (itemStack != null && itemStack.field_77994_a > this.func_70297_j_())
        {
            itemStack.field_77994_a = this.func_70297_j_();
        }
        this.slots[slotIndex] = itemStack;
        this.func_70296_d();
    }

    @Override
    public ItemStack func_70298_a(final int slotIndex, final int amount)
    {
        final ItemStack slotStack = this.slots[slotIndex];
        ItemStack resultStack = null;
        if (slotStack == null)
        {
            return null;
        }

        // Takes no more than the slot holds. If amount is 64 and the slot has 10, then 10 are
        // removed.
        final int decAmount = Math.min(amount, slotStack.field_77994_a);
        // When amount is zero or less, no stack is created and null is returned. The slot is still
        // written back.
        if (decAmount > 0)
        {
            resultStack = slotStack.func_77946_l();
            resultStack.field_77994_a = decAmount;
        }

        slotStack.field_77994_a -= decAmount;
        // A slot that reaches zero becomes null, so no empty stacks are left behind.
        if (slotStack.field_77994_a > 0)
        {
            this.func_70299_a(slotIndex, slotStack);
        } else
        {
            this.func_70299_a(slotIndex, null);
        }
        return resultStack;
    }

    /**
     * Increase the size of an inventory slot.
     *
     * @param slotIndex the index of the slot.
     * @param amount    the number of items to increase the slot size by.
     * @return the number of items the slot size was increased by.
     */
    public int incrStackSize(final int slotIndex, final int amount)
    {
        final ItemStack slotStack = this.slots[slotIndex];
        int added = 0;
        if (slotStack != null)
        {
            // The cap is the smaller of the inventory limit and the item's own maximum.
            final int stackLimit = Math.min(this.func_70297_j_(), slotStack.func_77976_d());
            // For example, a cap of 64 with 60 already in the slot and amount 10 adds 4. A
            // negative amount is returned as is but never applied.
            added = Math.min(amount, stackLimit - slotStack.field_77994_a);
            if (added > 0)
            {
                this.slots[slotIndex].field_77994_a += added;
                this.func_70296_d();
            }
        }
        return added;
    }

    public boolean getHasStack(final int slotIndex)
    {
        return this.slots[slotIndex] != null;
    }

    // ---
    // --- IInventory
    // ---

    /**
     * Getter for the field <code>customName</code>.
     *
     * @return the field value.
     */
    public String func_145825_b()
    {
        return this.customName;
    }

    @Override
    public int func_70297_j_()
    {
        return this.stackLimit;
    }

    @Override
    public int func_70302_i_()
    {
        return this.slots.length;
    }

    @Override
    public ItemStack func_70301_a(final int slotIndex)
    {
        // Out-of-range indexes return null here instead of throwing.
        return slotIndex >= 0 && slotIndex < this.slots.length ? this.slots[slotIndex] : null;
    }

    @Override
    public ItemStack func_70304_b(final int slotIndex)
    {
        // Always returns null, whatever is in the slot.
        return null;
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    /**
     * Indicates that the inventory is empty: no slot contains an {@link ItemStack}.
     *
     * @return true if this sub-inventory is empty.
     */
    public boolean isEmpty()
    {
        for (final ItemStack itemStack : this.slots)
        {
            if (itemStack != null)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Is the slot number for <code>slotIndex</code> allowed to have <code>itemStack</code> selected.
     *
     * @param slotIndex the index of the slot.
     * @param itemStack the item stack in the stack.
     * @return <code>true</code> if the item is allowed in the slot.
     */
    @Override
    public boolean func_94041_b(final int slotIndex, final ItemStack itemStack)
    {
        // Rejects every item in every slot.
        return false;
    }

    /**
     * @param player to test.
     * @return true if this is usable by the player.
     * @deprecated
     */
    @Override
    @Deprecated
    public boolean func_70300_a(final EntityPlayer player)
    {
        return true;
    }

    /**
     * Simple check for if a player is in range and if the TileEntity exists.
     *
     * @param player to check.
     * @param tile   entity to check.
     * @return true if the player can access this inventory.
     */
    public boolean isUsableByPlayer(@Nonnull final EntityPlayer player, @Nonnull final TileEntity tile)
    {
        // Only checks that some tile exists at these coordinates, not that it is this one.
        final TileEntity tileAtCoords = tile.func_145831_w()
                .func_147438_o(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
        if (tileAtCoords == null)
        {
            return false;
        } else
        {
            // Distance is measured from the block's centre, so 0.5 is added on each axis.
            return player.func_70092_e(tile.field_145851_c + 0.5D, tile.field_145848_d + 0.5D, tile.field_145849_e + 0.5D) <= 64D;
        }
    }

    @Override
    public void func_70296_d()
    {
        // This flag is never cleared in this class; whoever reads it must reset it.
        this.inventoryChanged = true;
    }

    /**
     * A Container that holds this inventory has been opened.
     */
    @Override
    public void func_70295_k_()
    {

    }

    /**
     * A Container that holds this inventory has been closed.
     */
    @Override
    public void func_70305_f()
    {

    }

    // ---
    // --- Functions for inventory load and save
    // ---

    /**
     * Load the inventory from the NBT compound format.
     *
     * @param data the tag to read data from.
     * @param tagName name of the tag the is the root for inventory serialization.
     */
    public final void readFromNBT(final NBTTagCompound data, final String tagName)
    {
        // A missing tag leaves the slots as they are. Otherwise slots absent from the list are
        // emptied.
        if (data != null && data.func_74764_b(tagName))
        {
            Arrays.fill(this.slots, null);
            // Type 10 asks for a list of compound tags.
            final NBTTagList invList = data.func_150295_c(tagName, 10);
            for (int index = 0; index < invList.func_74745_c(); ++index)
            {
                final NBTTagCompound nbtCompound = invList.func_150305_b(index);

                // The slot byte is read as unsigned (0–255). Entries beyond the array size are
                // skipped.
                final int slotIndex = nbtCompound.func_74771_c("Slot") & 255;
                if (slotIndex < this.slots.length)
                {
                    this.slots[slotIndex] = ItemStack.func_77949_a(nbtCompound);
                }
            }
        }
    }

    /**
     * Save the inventory state in NBT compound format. This will only write the valid {@link ItemStack} to the
     * specified compound whereas the inventory will be the full item stack count.
     *
     * @param data the tag to save data to.
     * @param tagName name of the tag the is the root for inventory serialization.
     */
    public final void writeToNBT(final NBTTagCompound data, final String tagName)
    {
        if (data != null)
        {
            final NBTTagList invList = new NBTTagList();
            for (int slotIndex = 0; slotIndex < this.slots.length; ++slotIndex)
            {
                if (this.slots[slotIndex] != null)
                {
                    final NBTTagCompound nbtCompound = new NBTTagCompound();
                    // The slot is stored as a byte, so only indexes 0–255 survive a save and load.
                    nbtCompound.func_74774_a("Slot", (byte) slotIndex);
                    this.slots[slotIndex].func_77955_b(nbtCompound);
                    invList.func_74742_a(nbtCompound);
                }
            }
            // An empty inventory writes an empty list, so reading it empties the slots.
            data.func_74782_a(tagName, invList);
        }
    }

    /**
     * Attempts to add the entire size of the ItemStack to an inventory slot. This doesn't work quite like vanilla
     * because vanilla will add only a partial stack anywhere it can, whereas partial stacks will only be placed in
     * existing and valid stacks (up to getInventoryStackLimit) and if there's not room for the entire stack, then no
     * part of it will be added.
     *
     * @param slotStart beginning inventory index to insert to.
     * @param slotEnd ending inventory index to insert to.
     * @param itemStack the ItemStack to add.
     * @return true if the ItemStack could be added. If false, then it's important to know that neither the inventory
     * nor the ItemStack reference have been modified.
     */
    @Deprecated
    public boolean addItem(final int slotStart, final int slotEnd, final ItemStack itemStack)
    {
        // slotEnd is exclusive.
        for (int slotIndex = slotStart; slotIndex < slotEnd; slotIndex++)
        {
            final ItemStack itemStackInSlot = this.func_70301_a(slotIndex);
            // This is re-run each pass with whatever is still left of itemStack, so space is
            // checked before each transfer.
            if (!this.canAddItem(itemStack, slotStart, slotEnd))
            {
                return false; // not enough space, stop now.
            }
            // && binds tighter than ||, so this reads: empty slot, or (not full and strictly
            // equal).
            if (itemStackInSlot == null || itemStackInSlot.field_77994_a < itemStackInSlot.func_77976_d()
                    && BaseInventory.isStackEqualStrict(itemStackInSlot, itemStack))
            {

                if (itemStackInSlot == null)
                {
                    // nothing in the slot at all, so we cannot put more than a
                    // stack in it.
                    final int maxStackSize = Math.min(itemStack.func_77976_d(), this.func_70297_j_());
                    // however we can't put more than what the Item wants us to
                    // transfer to avoid creating a surplus of items.
                    final int transfer = Math.min(itemStack.field_77994_a, maxStackSize);
                    // For example, 10 items with a cap of 64 into an empty slot: all 10 move and
                    // itemStack drops to 0.
                    itemStack.field_77994_a -= transfer;
                    final ItemStack itemStackCopy = itemStack.func_77946_l();
                    itemStackCopy.field_77994_a = transfer;
                    this.func_70299_a(slotIndex, itemStackCopy);
                } else
                {
                    // we can put at most the maxStackSize minus the current
                    // size, again making sure we don't create or destroy
                    // items.
                    final int maxStackSize = Math.min(itemStackInSlot.func_77976_d(), this.func_70297_j_());
                    final int transfer = Math.min(itemStack.field_77994_a, maxStackSize - itemStackInSlot.field_77994_a);
                    itemStackInSlot.field_77994_a += transfer;
                    itemStack.field_77994_a -= transfer;
                }

                // The caller's itemStack ends at 0 or below when everything fits.
                if (itemStack.field_77994_a <= 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does what it says in the title, and if false, then no modifications were made to the ItemStack so it should fall
     * out of the world.
     * <p/>
     * NOTE: See addItem.
     *
     * @param itemStack the ItemStack to check.
     * @param slotStart beginning inventory index to start checking at.
     * @param slotEnd ending inventory index to check.
     * @return true if the ItemStack can be merged into the inventory.
     */
    @Deprecated
    public boolean canAddItem(final ItemStack itemStack, final int slotStart, final int slotEnd)
    {

        final int stackSize = itemStack.field_77994_a;
        int remainingStackSize = stackSize;

        for (int slotIndex = slotStart; slotIndex < slotEnd; slotIndex++)
        {
            final ItemStack itemStackInSlot = this.func_70301_a(slotIndex);
            if (itemStackInSlot == null)
            {
                final int maxStackSize = Math.min(itemStack.func_77976_d(), this.func_70297_j_());
                // This uses the original size, not the remainder. For example, 10 items against
                // two slots with 6 free each: 10−6=4, then 4−6=−2, so true.
                remainingStackSize -= Math.min(stackSize, maxStackSize);
                if (remainingStackSize <= 0)
                {
                    return true;
                }
            } else if (BaseInventory.isStackEqualStrict(itemStackInSlot, itemStack))
            {
                final int maxStackSize = Math.min(itemStackInSlot.func_77976_d(), this.func_70297_j_());
                final int availableStackSize = maxStackSize - itemStackInSlot.field_77994_a;
                remainingStackSize -= Math.min(stackSize, availableStackSize);
                if (remainingStackSize <= 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a boolean indicating whether two ItemStack instances are equal (not strictly). Differs from
     * comparing ItemStack#itemID or using ItemStack#isItemEqual in that null values are allowed.
     *
     * @param stack1 first stack to compare.
     * @param stack2 second stack to compare.
     * @return if the two stacks match on the item and meta-data.
     * @deprecated
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static boolean isStackEqual(final ItemStack stack1, final ItemStack stack2)
    {
        //@formatter:off
		return (stack1 == null && stack2 == null) ||
				(stack1 != null && stack2 != null &&
				 stack1.func_77973_b() == stack2.func_77973_b() &&
				 (!stack1.func_77981_g() && !stack1.func_77984_f() || stack1.func_77960_j() == stack2.func_77960_j()));
	    //@formatter:on
    }

    /**
     * Same as {@link BaseInventory#isStackEqual} but additionally compares the NBT tags via
     * ItemStack#func_77970_a(stack1, stack2).
     *
     * @param stack1 first stack to compare.
     * @param stack2 second stack to compare.
     * @return if the two stacks match on the item, meta-data and NBT tags.
     * @deprecated
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static boolean isStackEqualStrict(final ItemStack stack1, final ItemStack stack2)
    {
        return BaseInventory.isStackEqual(stack1, stack2) && ItemStack.func_77970_a(stack1, stack2);
    }
}
