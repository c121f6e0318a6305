/*
 * Static helpers that take item stacks out of inventories, put them in, and push items or fluid
 * into adjacent tile entities. They also spill inventory contents into the world as item entities.
 * Removal counts whole sets through ItemStackUtil before taking anything, and then takes each
 * entry with an exact match before a looser one. Adding runs addStack as a dry pass and repeats it
 * for real only when the dry pass succeeds. Neighbor export sends each source slot through helpers
 * that return the leftover count, which the caller writes back into the source slot. SideSettings
 * can limit an export to one face taken from block metadata, allow all six faces (UNKNOWN), or
 * stop it (DISABLED).
 */
package ru.bravazo.ticglib.api.common.inventory.utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.fluids.IFluidTank;

import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

/**
 * Declared abstract and holds only static methods, so it is used without instances.
 */
public abstract class InventoryUtil {

    /**
     * With doRemove false this only checks whether the inventory holds at least the given number
     * of sets and leaves it unchanged. With doRemove true the removal is done, and success means it
     * was done (a non-null result).
     */
    public static boolean removeSets(IInventory inventory, int sets, ItemStack[] itemStacks, EntityPlayer player,
            boolean recur, boolean ignoreDamage, boolean ignoreNBT, boolean doRemove) {
        ItemStack[] stock = getStacks(inventory);
        if (doRemove) {
            ItemStack[] removed = removeSets(inventory, sets, itemStacks, player, recur, ignoreDamage, ignoreNBT);
            inventory.func_70296_d();
            return removed != null;
        } else {
            // The inventory is marked changed even on this check-only path.
            inventory.func_70296_d();
            return ItemStackUtil.containsSets(itemStacks, stock, ignoreDamage, ignoreNBT) >= sets;
        }
    }

    /**
     * One set means one of each non-null entry in itemStacks, whatever that entry's own
     * field_77994_a says. For example, sets = 3 asks for 3 of every listed item. Returns null,
     * with nothing removed, when the stock holds fewer sets than asked. The result array is
     * indexed like itemStacks.
     */
    public static ItemStack[] removeSets(IInventory inventory, int sets, ItemStack[] itemStacks, EntityPlayer player,
            boolean recur, boolean ignoreDamage, boolean ignoreNBT) {
        ItemStack[] removed = new ItemStack[itemStacks.length];
        ItemStack[] stock = getStacks(inventory);
        if (ItemStackUtil.containsSets(itemStacks, stock, ignoreDamage, ignoreNBT) < sets)
            return null;
        for (int i = 0; i < itemStacks.length; i++) {
            if (itemStacks[i] != null) {
                // Works on a copy sized to sets, so the caller's array is not touched; removeStack
                // lowers this copy's size as it takes items.
                ItemStack itemStack = itemStacks[i].func_77946_l();
                itemStack.field_77994_a = sets;
                // exact match first, then the looser comparison
                ItemStack removedItemStack = removeStack(inventory, itemStack, player, recur, false, false);
                // Null here means the exact pass ended still owing items. It may still have taken
                // some, which stay removed. Example: sets = 3, exact slot holds 2: the exact pass
                // takes 2, the copy drops to 1 and null comes back. The loose pass then takes the
                // last 1, and only that last piece lands in removed[i].
                if (removedItemStack == null)
                    removedItemStack = removeStack(inventory, itemStack, player, recur, ignoreDamage, ignoreNBT);
                removed[i] = removedItemStack;
            }
        }
        inventory.func_70296_d();
        return removed;
    }

    /**
     * Scans slots in order and takes up to itemStack's remaining size from each matching slot,
     * lowering itemStack's size by what came out, so the argument is consumed. Returns only the
     * piece taken from the slot that completed the count. Returns null if the scan ends with items
     * still owed, and items taken before that point are not put back.
     */
    public static ItemStack removeStack(IInventory inventory, ItemStack itemStack, EntityPlayer player, boolean recur,
            boolean ignoreDamage, boolean ignoreNBT) {
        for (int j = 0; j < inventory.func_70302_i_(); j++) {
            ItemStack itemStackInInventory = inventory.func_70301_a(j);
            if (itemStackInInventory == null)
                continue;
            if (ItemStackUtil.isCraftingEquivalent(itemStack, itemStackInInventory, ignoreDamage, ignoreNBT)) {
                ItemStack removed = inventory.func_70298_a(j, itemStack.field_77994_a);
                itemStack.field_77994_a -= removed.field_77994_a;
                // With recur, the removed piece's container item is stowed back, with slot j tried
                // first for items whose container stays in the grid.
                if (recur && itemStack.func_77973_b().hasContainerItem(itemStack)) {
                    stowContainerItem(removed, inventory, j, player);
                }
                if (itemStack.field_77994_a == 0) {
                    inventory.func_70296_d();
                    return removed;
                }
            }
        }
        inventory.func_70296_d();
        return null;
    }

    /**
     * Uses up one item. A stack of 1 is replaced by whatever getContainerItem returns. Any larger
     * stack has one split off and the same object comes back, so size 5 becomes 4.
     */
    public static ItemStack depleteItem(ItemStack itemStack) {
        if (itemStack.field_77994_a == 1) {
            return itemStack.func_77973_b().getContainerItem(itemStack);
        }
        itemStack.func_77979_a(1);
        return itemStack;
    }

    /**
     * Tests for, or takes, one item matching the slot's current contents, with damage ignored and
     * NBT compared. The item may come from any slot, not only this one. With testOnly the contents
     * stay unchanged.
     */
    public static boolean extractSpecialItemInSlotFromInventory(IInventory inventory, int slot, boolean testOnly) {
        ItemStack inInventory = inventory.func_70301_a(slot);
        if (inInventory == null)
            return false;

        return removeSets(inventory, 1, new ItemStack[] { inInventory }, null, false, true, false, !testOnly);
    }

    public static boolean contains(IInventory inventory, ItemStack[] itemStacks) {
        return contains(inventory, itemStacks, 0, inventory.func_70302_i_());
    }

    /**
     * True when the range slot..slot+length-1 holds at least one full set of itemStacks as counted
     * by ItemStackUtil.containsSets.
     */
    public static boolean contains(IInventory inventory, ItemStack[] itemStacks, int slot, int length) {
        ItemStack[] stock = getStacks(inventory, slot, length);
        return ItemStackUtil.containsSets(itemStacks, stock) > 0;
    }

    public static boolean containsPercent(IInventory inventory, float percent) {
        return containsPercent(inventory, percent, 0, inventory.func_70302_i_());
    }

    /**
     * Fill ratio over the range, where an empty slot counts as 64 of room. Example: one empty slot
     * and one slot with 32 of a 64-max item give 32 / 128 = 0.25.
     */
    public static boolean containsPercent(IInventory inventory, float percent, int slot, int length) {
        int amount = 0;
        int stackMax = 0;
        for (ItemStack itemStack : getStacks(inventory, slot, length)) {
            if (itemStack == null) {
                stackMax += 64;
            } else {
                amount += itemStack.field_77994_a;
                stackMax += itemStack.func_77976_d();
            }
        }
        // Only an empty range leaves stackMax at 0; returning false here avoids dividing by zero.
        if (stackMax == 0)
            return false;
        return (float) amount / stackMax >= percent;
    }

    /**
     * A zero length gives true, since no slot is checked.
     */
    public static boolean isEmpty(IInventory inventory, int slot, int length) {
        for (int i = slot; i < slot +length; i++) {
            if (inventory.func_70301_a(i) != null)
                return false;
        }
        return true;
    }

    /**
     * Entry i holds whatever slot i returns, nulls included, so positions match slot numbers.
     */
    public static ItemStack[] getStacks(IInventory inventory) {
        ItemStack[] stacks = new ItemStack[inventory.func_70302_i_()];

        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            stacks[i] = inventory.func_70301_a(i);
        }

        return stacks;
    }

    /**
     * Entry 0 is slot 'slot'; length must not run past the inventory's slots.
     */
    public static ItemStack[] getStacks(IInventory inventory, int slot, int length) {
        ItemStack[] stacks = new ItemStack[length];

        for (int i = slot; i < slot + length; i++) {
            stacks[i - slot] = inventory.func_70301_a(i);
        }

        return stacks;
    }
    
    /**
     * Null slots are dropped, so list positions no longer match slot numbers.
     */
    public static List<ItemStack> getStacksInSlots(IInventory inventory, int slotStart, int length) {
        List<ItemStack> itemStacks = new ArrayList<ItemStack>();
        
        for (int slot = slotStart; slot < slotStart + length; slot++) {
            ItemStack itemStackInput = inventory.func_70301_a(slot); 
            if(itemStackInput != null) {
                itemStacks.add(itemStackInput);
            }
        }

        return itemStacks;
    }

    /**
     * Each non-null stack is copied before adding, so the caller's stacks keep their sizes. The
     * loop stops at the first stack that fails, and the stacks added before it stay in the
     * inventory.
     */
    public static boolean tryAddStacksCopy(IInventory inventory, ItemStack[] itemStacks, int slot, int length,
            boolean all) {
        for (ItemStack itemStack : itemStacks) {
            if (itemStack != null && !tryAddStack(inventory, itemStack.func_77946_l(), slot, length, all))
                return false;
        }
        inventory.func_70296_d();
        return true;
    }

    /**
     * With addStacks false each stack is only dry-run against the unchanged inventory. Several
     * stacks can therefore each pass even when they would not fit together.
     */
    public static boolean tryAddStacksCopy(IInventory inventory, ItemStack[] itemStacks, int slot, int length,
            boolean all, boolean addStacks) {
        for (ItemStack itemStack : itemStacks) {
            if (itemStack != null && !tryAddStack(inventory, itemStack.func_77946_l(), slot, length, all, addStacks))
                return false;
        }
        inventory.func_70296_d();
        return true;
    }

    /**
     * Covers every slot and always adds for real when the fit test passes.
     */
    public static boolean tryAddStack(IInventory inventory, ItemStack itemStack, boolean all) {
        return tryAddStack(inventory, itemStack, 0, inventory.func_70302_i_(), all, true);
    }

    public static boolean tryAddStack(IInventory inventory, ItemStack itemStack, int slot, int length,
            boolean all) {
        return tryAddStack(inventory, itemStack, slot, length, all, true);
    }

    /**
     * A dry run with addStack false comes first, and the real add only happens if it passes. With
     * all true, the whole stack must fit. Otherwise any partial fit counts. For example, 10
     * items with room for 6 succeed only when all is false.
     */
    public static boolean tryAddStack(IInventory inventory, ItemStack itemStack, int slot, int length, boolean all,
            boolean addStack) {
        // Dry pass: addStack with false changes no slot and reports how many items would fit.
        int added = addStack(inventory, itemStack, slot, length, false);
        boolean success = all ? added == itemStack.field_77994_a : added > 0;
        if (success && addStack)
            addStack(inventory, itemStack, slot, length, true);
        inventory.func_70296_d();
        return success;
    }

    /**
     * Returns how many of itemStack's items fit in the range, and never changes itemStack itself.
     * The first pass tops up stackable slots with the same item and equal NBT. The second pass
     * puts the whole remainder into the first empty slot. Example: 20 items and one matching slot
     * at 50/64 give space 14 and added 14. The other 6 go to the first empty slot and the result
     * is 20. With no empty slot the result is 14.
     */
    public static int addStack(IInventory inventory, ItemStack itemStack, int slot, int length, boolean addStack) {
        int added = 0;
        for (int i = slot; i < slot + length; i++) {
            ItemStack stackInSlot = inventory.func_70301_a(i);
            if (stackInSlot == null || stackInSlot.func_77973_b() == null || !stackInSlot.func_77985_e()
                    || !stackInSlot.func_77969_a(itemStack)
                    || !ItemStack.func_77970_a(stackInSlot, itemStack))
                continue;
            int remain = itemStack.field_77994_a - added;
            int space = stackInSlot.func_77976_d() - stackInSlot.field_77994_a;
            if (space > 0) {
                // Once a slot can hold the rest, the full size is reported and no later slot is
                // touched.
                if (space >= remain) {
                    if (addStack)
                        stackInSlot.field_77994_a += remain;
                    inventory.func_70296_d();
                    return itemStack.field_77994_a;
                } else {
                    if (addStack)
                        stackInSlot.field_77994_a = stackInSlot.func_77976_d();
                    added += space;
                }
            }
        }
        // Covers the case where earlier slots took exactly everything.
        if (added >= itemStack.field_77994_a) {
            inventory.func_70296_d();
            return added;
        }
        for (int i = slot; i < slot + length; i++) {
            if (inventory.func_70301_a(i) == null) {
                if (addStack) {
                    // The remainder goes in as one copy, so the caller's stack object is never
                    // placed in a slot.
                    inventory.func_70299_a(i, copyWithSize(itemStack, itemStack.field_77994_a - added));
                }
                inventory.func_70296_d();
                return itemStack.field_77994_a;
            }
        }
        inventory.func_70296_d();
        return added;
    }

    /**
     * Disposes of the container item left by itemStack: it is stowed in the inventory, given to
     * the player, dropped, or discarded when broken. Without a container item nothing happens.
     */
    public static void stowContainerItem(ItemStack itemStack, IInventory stowing, int slot, EntityPlayer player) {
        if (!itemStack.func_77973_b().hasContainerItem(itemStack))
            return;
        ItemStack container = itemStack.func_77973_b().getContainerItem(itemStack);
        // A damageable container whose damage is past its maximum counts as broken. A destroy
        // event is posted for the player, if one is given, and nothing is stowed.
        if (container.func_77984_f() && container.func_77960_j() > container.func_77958_k()) {
            if (player != null) {
                MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, container));
            }
            container = null;
        }
        if (container != null) {
            // If the container leaves the crafting grid, it is tried anywhere in stowing, then in
            // the player's inventory, then dropped by the player. Otherwise slot is tried first,
            // then anywhere in stowing, then the player drops it without the player's inventory
            // being tried.
            if (itemStack.func_77973_b().func_77630_h(itemStack)) {
                if (!tryAddStack(stowing, container, true)) {
                    if (player != null && !player.field_71071_by.func_70441_a(container)) {
                        player.func_71019_a(container, true);
                    }
                }
            } else {
                if (!tryAddStack(stowing, container, slot, 1, true) && !tryAddStack(stowing, container, true)) {
                    if (player != null) {
                        player.func_71019_a(container, true);
                    }
                }
            }
        }
    }

    /**
     * Tiles that are not an IInventory are silently ignored.
     */
    public static void exportItemsToNeighbor(@Nonnull TileEntity tileEntity, int[] slots) {
        if (tileEntity instanceof IInventory) {
            exportItemsToNeighbor(tileEntity.func_145831_w(), (IInventory) tileEntity, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, slots);
        }
    }

    /**
     * Uses the tile's own side settings, and the tile itself serves as the source inventory.
     */
    public static void exportItemsToNeighborFromSide(@Nonnull BaseTileEntity tileEntity, int[] slots) {

        exportItemsToNeighbor(tileEntity.getSettings(), tileEntity.func_145831_w(), tileEntity, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, slots);

    }

    public static void exportItemsToNeighborFromSide(@Nonnull SideSettings settings, @Nonnull TileEntity tileEntity,
            int[] slots) {

        // The cast fails at runtime if tileEntity is not an IInventory.
        exportItemsToNeighbor(settings, tileEntity.func_145831_w(), (IInventory) tileEntity, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, slots);

    }

    /**
     * Fluid counterpart of the settings-based item export, with the tile's own settings and
     * position.
     */
    public static void exportLiquidToNeighborFromSide(@Nonnull BaseTileEntity tileEntity, IFluidTank tank) {

        exportLiquidToNeighbor(tileEntity.getSettings(), tileEntity.func_145831_w(), tank, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);

    }

    public static void exportLiquidToNeighborFromSide(@Nonnull SideSettings settings, @Nonnull TileEntity tileEntity,
            IFluidTank tank) {

        exportLiquidToNeighbor(settings, tileEntity.func_145831_w(), tank, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);

    }

    /**
     * A null tile does nothing.
     */
    public static void exportLiquidToNeighbor(TileEntity tileEntity, IFluidTank tank) {

        if (tileEntity != null) {
            exportLiquidToNeighbor(tileEntity.func_145831_w(), tank, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);
        }

    }

    /**
     * Offers the tank's fluid to every adjacent IFluidHandler in VALID_DIRECTIONS order, so
     * earlier faces get the first share. Each neighbor is asked with a simulated fill, then filled
     * with the smaller of that and the tank amount, and the tank is drained by the same amount.
     * Example: tank 1000, first neighbor accepts 300: 300 moves and 700 remain for later faces.
     */
    public static void exportLiquidToNeighbor(@Nonnull World world, IFluidTank tank, int x, int y, int z) {
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            TileEntity tile = world.func_147438_o(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);

            if (tile instanceof IFluidHandler) {
                IFluidHandler fluidHandler = (IFluidHandler) tile;
                // Checked again for each neighbor, because earlier fills have already drained the
                // tank.
                if (tank != null && tank.getFluidAmount() > 0) {
                    FluidStack liquid = tank.getFluid();
                    int amountToFill = Math.min(tank.getFluidAmount(), fluidHandler.fill(direction, liquid, false));
                    if (amountToFill > 0) {
                        fluidHandler.fill(direction, new FluidStack(liquid, amountToFill), true);
                        tank.drain(amountToFill, true);
                    }
                }
            }
        }
    }

    public static void exportLiquidToNeighbor(@Nonnull SideSettings settings, @Nonnull World world, IFluidTank tank,
            int x, int y, int z) {
        // DISABLED stops the export before the world is read.
        if (settings.getSide() == Side.DISABLED) {
            return;
        }
        int meta = world.func_72805_g(x, y, z);
        // The output face depends on the block's metadata, so a rotated block exports from its
        // rotated face.
        ForgeDirection tileDirection = settings.getCurrentSide(meta);
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            // UNKNOWN lets all six faces through; any other setting keeps only the face from
            // getCurrentSide.
            if (direction != tileDirection && settings.getSide() != Side.UNKNOWN) {
                continue;
            }

            TileEntity tile = world.func_147438_o(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);

            if (tile instanceof IFluidHandler) {
                IFluidHandler fluidHandler = (IFluidHandler) tile;
                if (tank != null && tank.getFluidAmount() > 0) {
                    FluidStack liquid = tank.getFluid();
                    int maxDrain = tank.getFluidAmount();
                    int spaceInNeighbor = fluidHandler.fill(direction, liquid, false);
                    // Capped by both the tank's content and the neighbor's simulated acceptance,
                    // so the drain never exceeds what was filled.
                    int amountToFill = Math.min(maxDrain, spaceInNeighbor);
                    if (amountToFill > 0) {
                        fluidHandler.fill(direction, new FluidStack(liquid, amountToFill), true);
                        tank.drain(amountToFill, true);
                    }
                }
            }
        }
    }

    public static void exportItemsToNeighbor(@Nonnull SideSettings settings, @Nonnull World world,
            @Nonnull IInventory inventory, int x, int y, int z, int[] exportSlots) {
        if (settings.getSide() == Side.DISABLED) {
            return;
        }
        int meta = world.func_72805_g(x, y, z);
        ForgeDirection tileDirection = settings.getCurrentSide(meta);
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (direction != tileDirection && settings.getSide() != Side.UNKNOWN) {
                continue;
            }
            TileEntity tile = world.func_147438_o(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);

            // Hoppers are never pushed into, even when they face the output side.
            if (tile instanceof IInventory && !(tile instanceof TileEntityHopper)) {
                boolean isSidedInventory = tile instanceof ISidedInventory;
                for (int slotIndex : exportSlots) {
                    ItemStack itemStackExport = inventory.func_70301_a(slotIndex);

                    if (itemStackExport != null) {
                        if (isSidedInventory) {
                            // The transfer returns the leftover count, which becomes the source
                            // stack's new size. A slot that reaches 0 or below is set to null.
                            itemStackExport.field_77994_a = transferToSidedInventory((ISidedInventory) tile,
                                    itemStackExport, direction.ordinal(), false);
                            inventory.func_70299_a(slotIndex,
                                    itemStackExport.field_77994_a <= 0 ? null : itemStackExport);
                        } else {
                            itemStackExport.field_77994_a = transferToInventory((IInventory) tile, itemStackExport,
                                    false);
                            inventory.func_70299_a(slotIndex,
                                    itemStackExport.field_77994_a <= 0 ? null : itemStackExport);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unsettled variant: pushes the listed slots into every adjacent non-hopper inventory,
     * skipping a neighbor that is the inventory object itself.
     */
    public static void exportItemsToNeighbor(@Nonnull World world, @Nonnull IInventory inventory, int x, int y, int z,
            int[] exportSlots) {
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            TileEntity tile = world.func_147438_o(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);

            if (tile != inventory && tile instanceof IInventory && !(tile instanceof TileEntityHopper)) {
                boolean isSidedInventory = tile instanceof ISidedInventory;

                for (int slotIndex : exportSlots) {
                    ItemStack itemStackExport = inventory.func_70301_a(slotIndex);
                    if (itemStackExport != null) {
                        if (isSidedInventory) {
                            // Each of the neighbor's six side numbers is tried in turn until
                            // nothing is left, so items go in through any side that exposes slots.
                            for (ForgeDirection internalDirection : ForgeDirection.VALID_DIRECTIONS) {
                                itemStackExport.field_77994_a = transferToSidedInventory((ISidedInventory) tile,
                                        itemStackExport, internalDirection.ordinal(), false);
                                if (itemStackExport.field_77994_a <= 0) {
                                    break;
                                }
                            }

                        } else {
                            itemStackExport.field_77994_a = transferToInventory((IInventory) tile, itemStackExport,
                                    false);
                        }
                        inventory.func_70299_a(slotIndex,
                                itemStackExport.field_77994_a <= 0 ? null : itemStackExport);
                    }
                }
            }
        }
    }

    /**
     * Returns how many items were not placed, not how many moved, and 0 when there is nothing to
     * send. The caller applies the result, because itemStackToTransfer's size is left unchanged.
     * Example: 20 items with room for 4 return 16.
     */
    public static int transferItemTo(@Nonnull IInventory destination, @Nullable ItemStack itemStackToTransfer, int side,
            boolean simulate) {
        if (itemStackToTransfer != null && itemStackToTransfer.field_77994_a > 0) {
            return destination instanceof ISidedInventory
                    ? transferToSidedInventory((ISidedInventory) destination, itemStackToTransfer, side, simulate)
                    : transferToInventory(destination, itemStackToTransfer, simulate);
        }
        return 0;
    }

    private static int transferToSidedInventory(@Nonnull ISidedInventory destination,
            @Nonnull ItemStack itemStackToTransfer, int side, boolean simulate) {
        // Only the slots the destination exposes for this side are tried, in the order it lists
        // them.
        int[] slotsForTransfer = destination.func_94128_d(side);
        int transferRemain = itemStackToTransfer.field_77994_a;

        for (int slotIndex : slotsForTransfer) {
            if (transferRemain <= 0) {
                break;
            }
            if (isItemValidForSlot(destination, itemStackToTransfer, slotIndex, side)) {
                transferRemain = insertItemToInventory(destination, itemStackToTransfer, slotIndex, transferRemain,
                        simulate);
            }
        }

        // The destination is marked changed only when a real, non-simulated transfer moved at
        // least one item.
        if (!simulate && transferRemain != itemStackToTransfer.field_77994_a) {
            destination.func_70296_d();
        }

        return transferRemain;
    }

    private static int transferToInventory(@Nonnull IInventory destination, @Nonnull ItemStack itemStackToTransfer,
            boolean simulate) {
        int transferRemain = itemStackToTransfer.field_77994_a;

        // Plain inventories are tried slot by slot, and side 0 is passed for the validity check.
        for (int slotIndex = 0; slotIndex < destination.func_70302_i_(); slotIndex++) {
            if (transferRemain <= 0) {
                break;
            }
            if (isItemValidForSlot(destination, itemStackToTransfer, slotIndex, 0)) {
                transferRemain = insertItemToInventory(destination, itemStackToTransfer, slotIndex, transferRemain,
                        simulate);
            }
        }
        if (!simulate && transferRemain != itemStackToTransfer.field_77994_a) {
            destination.func_70296_d();
        }

        return transferRemain;
    }

    /**
     * Fills one slot and returns what is still left to place. itemStackToTransfer is never changed
     * and is used only as a template and for its limits. With simulate the slot is not touched
     * either.
     */
    private static int insertItemToInventory(@Nonnull IInventory destination, @Nonnull ItemStack itemStackToTransfer,
            int slotIndex, int transferRemain, boolean simulate) {
        ItemStack itemStackInSlot = destination.func_70301_a(slotIndex);
        int transferSize = 0;

        // Если слот пустой и инвентарь принимает такое кол-во вещей
        if (itemStackInSlot == null) {
            // Capped by the inventory's stack limit and the item's own maximum. Example: 100
            // remaining, limit 64, item maximum 16: 16 go in and 84 are returned.
            transferSize = Math.min(transferRemain,
                    Math.min(destination.func_70297_j_(), itemStackToTransfer.func_77976_d()));
            if (!simulate) {
                destination.func_70299_a(slotIndex, copyWithSize(itemStackToTransfer, transferSize));
            }
        } else if (isStackEqualStrict(itemStackToTransfer, itemStackInSlot)) { // item в слоте инвентаря равен item
                                                                               // который надо перенести
            transferSize = Math.min(transferRemain,
                    Math.min(destination.func_70297_j_(), itemStackInSlot.func_77976_d()) - itemStackInSlot.field_77994_a);
            if (!simulate) {
                itemStackInSlot.field_77994_a += transferSize;
            }
        }

        return transferRemain - transferSize;
    }

    /**
     * The slot must accept the item, and a sided inventory must also allow insertion from this
     * side.
     */
    public static boolean isItemValidForSlot(@Nonnull IInventory destination, @Nonnull ItemStack itemStack,
            int slotIndex, int side) {
        if (destination.func_94041_b(slotIndex, itemStack)) {
            return !(destination instanceof ISidedInventory)
                    || ((ISidedInventory) destination).func_102007_a(slotIndex, itemStack, side);
        }
        return false;

    }

    /**
     * The copy gets the new size while the original keeps its own.
     */
    public static ItemStack copyWithSize(@Nonnull ItemStack itemStack, int newSize) {
        ItemStack itemStackCopy = itemStack.func_77946_l();
        itemStackCopy.field_77994_a = newSize;

        return itemStackCopy;
    }

    /**
     * Two nulls are equal and a single null is not. Otherwise the items must be the same, and
     * damage is compared only when the item has subtypes or is damageable. NBT is not compared.
     */
    public static boolean isStackEqual(@Nullable ItemStack item1, @Nullable ItemStack item2) {
        return item1 == null && item2 == null
                || (item1 != null && item2 != null && item1.func_77973_b() == item2.func_77973_b()
                        && (!item1.func_77981_g() && !item1.func_77984_f() || item1.func_77960_j() == item2.func_77960_j()));
    }

    /**
     * Adds NBT tag equality to isStackEqual.
     */
    public static boolean isStackEqualStrict(@Nullable ItemStack item1, @Nullable ItemStack item2) {
        return isStackEqual(item1, item2) && ItemStack.func_77970_a(item1, item2);
    }

    /**
     * A tile that is not an IInventory yields an empty, modifiable list.
     */
    public static List<ItemStack> generateDropsFromTileEntity(TileEntity tileEntity) {
        List<ItemStack> itemStacksToDrops;
        if (tileEntity instanceof IInventory) {
            itemStacksToDrops = generateDropsFromInventory((IInventory) tileEntity);
        } else {
            itemStacksToDrops = new ArrayList<ItemStack>();
        }

        return itemStacksToDrops;
    }

    /**
     * Keeps every non-null stack with a positive size, as the slots return them; no copies are
     * made here.
     */
    public static List<ItemStack> generateDropsFromInventory(IInventory inventory) {
        List<ItemStack> itemStacksToDrops = new ArrayList<ItemStack>();
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack itemStack = inventory.func_70301_a(i);
            if (itemStack != null && itemStack.field_77994_a > 0) {
                itemStacksToDrops.add(itemStack);
            }
        }
        return itemStacksToDrops;
    }

    /**
     * Returns true only when something was dropped.
     */
    public static boolean dropItemsFromInventory(TileEntity tileEntity) {
        List<ItemStack> itemStacksToDrops = InventoryUtil.generateDropsFromTileEntity(tileEntity);
        if (!itemStacksToDrops.isEmpty()) {
            // dropItemAtPos counts each listed stack down to size 0 as it spawns the pieces.
            dropItemsAtPos(itemStacksToDrops, tileEntity.func_145831_w(), tileEntity.field_145851_c,
                    tileEntity.field_145848_d, tileEntity.field_145849_e);
            return true;
        }
        return false;
    }

    public static boolean dropItemsFromInventory(IInventory inventory, World world, int x, int y, int z) {
        List<ItemStack> itemStacksToDrop = InventoryUtil.generateDropsFromInventory(inventory);
        if (!itemStacksToDrop.isEmpty()) {
            dropItemsAtPos(itemStacksToDrop, world, x, y, z);
            return true;
        }
        return false;
    }

    /**
     * Every stack in the list ends with size 0.
     */
    public static void dropItemsAtPos(List<ItemStack> itemStackToDrop, World world, float posX, float posY,
            float posZ) {
        for (ItemStack itemStack : itemStackToDrop) {
            dropItemAtPos(itemStack, world, posX, posY, posZ);
        }
    }

    /**
     * The random offset of 0.1 to 0.9 per axis is chosen once, so all pieces of this stack spawn
     * at the same point inside the block. Each piece is a new stack with the same item and damage,
     * and NBT is copied separately. Example: 45 items could drop as 17 and then 28, since the
     * second roll is capped to what remains.
     */
    public static void dropItemAtPos(ItemStack itemStack, World world, float posX, float posY, float posZ) {
        float offsetX = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
        float offsetY = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
        float offsetZ = world.field_73012_v.nextFloat() * 0.8F + 0.1F;

        while (itemStack.field_77994_a > 0) {
            // nextInt(21) + 10 gives pieces of 10 to 30 items.
            int chunkSize = world.field_73012_v.nextInt(21) + 10;

            if (chunkSize > itemStack.field_77994_a) {
                chunkSize = itemStack.field_77994_a;
            }

            itemStack.field_77994_a -= chunkSize;
            EntityItem entityitem = new EntityItem(world, posX + offsetX, posY + offsetY, posZ + offsetZ, new ItemStack(itemStack.func_77973_b(),
                    chunkSize, itemStack.func_77960_j()));

            if (itemStack.func_77942_o()) {
                entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemStack.func_77978_p().func_74737_b());
            }

            float spread = 0.05F;
            entityitem.field_70159_w = (float) world.field_73012_v.nextGaussian() * spread;
            // Small Gaussian motion on each axis, plus a 0.2 upward push so pieces pop up.
            entityitem.field_70181_x = (float) world.field_73012_v.nextGaussian() * spread + 0.2F;
            entityitem.field_70179_y = (float) world.field_73012_v.nextGaussian() * spread;
            world.func_72838_d(entityitem);
        }
    }

    /**
     * Drops at the tile's corner coordinates one block up, with no random offset and no motion,
     * and counts the passed stack down to 0.
     */
    public static void dropItemAtPos(ItemStack itemStackToDrop, TileEntity tileEntity) {

        while (itemStackToDrop.field_77994_a > 0) {
            int chunkSize = tileEntity.func_145831_w().field_73012_v.nextInt(21) + 10;

            if (chunkSize > itemStackToDrop.field_77994_a) {
                chunkSize = itemStackToDrop.field_77994_a;
            }

            itemStackToDrop.field_77994_a -= chunkSize;
            EntityItem entityitem = new EntityItem(tileEntity.func_145831_w(), tileEntity.field_145851_c,
                    tileEntity.field_145848_d + 1, tileEntity.field_145849_e, new ItemStack(itemStackToDrop.func_77973_b(),
                            chunkSize, itemStackToDrop.func_77960_j()));

            if (itemStackToDrop.func_77942_o()) {
                entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemStackToDrop.func_77978_p().func_74737_b());
            }

            entityitem.field_70159_w = 0;
            entityitem.field_70181_x = 0;
            entityitem.field_70179_y = 0;
            tileEntity.func_145831_w().func_72838_d(entityitem);
        }
    }

    /**
     * Server-side only: sends the player's inventory container to the client so it shows changed
     * contents.
     */
    public static void updatePlayerContainer(EntityPlayer player) {
        if (player instanceof EntityPlayerMP) {
            ((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
        }
    }
}
