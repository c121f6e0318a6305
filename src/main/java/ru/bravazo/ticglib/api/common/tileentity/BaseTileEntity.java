/*
 * Base for machine tile entities that keep their items in a BaseInventory, with optional per-side
 * settings, gated ticking, periodic client sync and automatic export to neighbours. The inventory
 * methods forward to internalInventory. Each gated update runs either the server work
 * (processCommonTick, sync, item and liquid export) or processClientTick. Saves hold the inventory
 * under "inv" plus writeCustomNBT, while the description packet carries only writeCustomNBT, which
 * the client reads back in onDataPacket. Subclasses supply the tick work, slot validity and side
 * access.
 */
package ru.bravazo.ticglib.api.common.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.ticglib.api.common.inventory.BaseInventory;
import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public abstract class BaseTileEntity extends TileEntity implements ISidedInventory {
    protected final BaseInventory internalInventory;

    public BaseInventory getInternalInventory() {
        return internalInventory;
    }

    /**
     * Side settings are saved and synced only when enableSettings is true, and item export also
     * requires it.
     */
    protected SideSettings settings;
    private boolean enableSettings;
    /**
     * A tickRate of 0 runs work on every update; any other value limits work to counter values
     * that are multiples of it.
     */
    private int tickRate;

    public SideSettings getSettings() {
        return settings;
    }

    public void setSettings(SideSettings settings) {
        this.settings = settings;
    }

    public boolean isEnableSettings() {
        return enableSettings;
    }

    public void setEnableSettings(boolean enableSettings) {
        this.enableSettings = enableSettings;
    }

    public void setTickRate(int tickRate) {
        this.tickRate = tickRate;
    }

    /**
     * Must stay above zero, since canTick divides by it.
     */
    private int dataSendTickRate;

    private int tickCounter;


    public void setDataSendTickRate(int dataSendTickRate) {
        this.dataSendTickRate = dataSendTickRate;
    }

    public BaseTileEntity(String invName, int invSize, int invStackLimit) {
        this.internalInventory = new BaseInventory(invName, invSize, invStackLimit);

        this.settings = new SideSettings();

        this.dataSendTickRate = 20;
    }

    /**
     * tickCounter counts every update, but work runs only when it is a multiple of tickRate, or on
     * every update when tickRate is 0. Sync is checked inside that gate, so with tickRate 3 and
     * dataSendTickRate 20 it happens every 60 ticks. Export runs on the server only.
     */
    @Override
    public void func_145845_h() {
        tickCounter++;
        if (tickRate == 0 || canTick(tickRate)) {
            if (!field_145850_b.field_72995_K) {
                processCommonTick();
                if (canTick(dataSendTickRate)) {
                    sync();
                }
                exportItemsToNeighbor();
                exportLiquidToNeighbor();
            } else {
                processClientTick();
            }
        }
    }

    /**
     * Null means there are no export slots, which disables item export. Subclasses return the slot
     * indices to push out.
     */
    public int[] getExportSlots() {
        return null;
    }

    public boolean hasExportSlots() {
        return getExportSlots() != null;
    }

    public void exportItemsToNeighbor() {
        if (canExportItemsToNeighbor()) {
            InventoryUtil.exportItemsToNeighborFromSide(this, getExportSlots());
        }
    }

    public void exportLiquidToNeighbor() {

    }

    /**
     * Export runs when the inventory changed and the counter is a multiple of 10, or otherwise
     * every 60 counts if any export slot holds items. These checks are reached only on gated
     * ticks. With tickRate 3, the change check can pass every 30 counts and the idle one every 60.
     */
    public boolean canExportItemsToNeighbor() {
         if (hasExportSlots() && enableSettings) {
             if (internalInventory.inventoryChanged && canTick(10)) {
                 // The flag stays set when the counter misses the multiple of 10, so the change is
                 // exported on a later matching tick.
                 internalInventory.inventoryChanged = false;
                 return true;
             }
             return canTick(60) && !this.checkIfInputIsEmpty(getExportSlots());
         }
         return false;
    }

    /**
     * tick must be nonzero; tickCounter counts every update, not only gated ones.
     */
    public boolean canTick(int tick) {
        return tickCounter % tick == 0;
    }


    @Override
    public ItemStack func_70298_a(int slotIndex, int amount) {
        return internalInventory.func_70298_a(slotIndex, amount);
    }

    @Override
    public String func_145825_b() {
        return internalInventory.func_145825_b();
    }

    @Override
    public int func_70297_j_() {
        return internalInventory.func_70297_j_();
    }

    @Override
    public int func_70302_i_() {
        return internalInventory.func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slotIndex) {
        return internalInventory.func_70301_a(slotIndex);
    }

    public ItemStack func_70304_b(int slotIndex) {
        return internalInventory.func_70304_b(slotIndex);
    }

    @Override
    public void func_70299_a(int slotIndex, ItemStack itemStack) {
        internalInventory.func_70299_a(slotIndex, itemStack);
    }

    @Override
    public boolean func_145818_k_() {
        return internalInventory.func_145818_k_();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return internalInventory.isUsableByPlayer(player, this);
    }

    /**
     * Besides flagging the inventory, marks the tile's chunk as modified so it is saved.
     */
    @Override
    public void func_70296_d() {
        internalInventory.func_70296_d();
        field_145850_b.func_147476_b(field_145851_c, field_145848_d, field_145849_e, this);
    }

    @Override
    public void func_70295_k_() {
        internalInventory.func_70295_k_();
    }

    @Override
    public void func_70305_f() {
        internalInventory.func_70305_f();
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        internalInventory.writeToNBT(nbt, "inv");
        writeCustomNBT(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        internalInventory.readFromNBT(nbt, "inv");
        readCustomNBT(nbt);
    }

    /**
     * The packet carries only custom data, not inventory contents. BaseContainer also sends it to
     * open screens.
     */
    @Override
    public Packet func_145844_m() {
        NBTTagCompound nbt = new NBTTagCompound();
        writeCustomNBT(nbt);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, -999, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity pkt) {
        super.onDataPacket(networkManager, pkt);
        readCustomNBT(pkt.func_148857_g());
    }

    /**
     * The writer and reader check the same enableSettings flag, so both sides need the same value
     * for the settings to be read back.
     */
    public void writeCustomNBT(NBTTagCompound nbt) {
        if (enableSettings) {
            this.settings.writeToNBT(nbt);
        }
    }

    public void readCustomNBT(NBTTagCompound nbt) {
        if (enableSettings) {
            this.settings.readFromNBT(nbt);
        }
    }

    /**
     * True only when the slot holds a stack at its item's maximum size; an empty slot is not busy.
     */
    public boolean checkIfOutputIsBusy(int slotIndex) {
        ItemStack itemStackOutput = this.func_70301_a(slotIndex);
        return (itemStackOutput != null && itemStackOutput.field_77994_a >= itemStackOutput.func_77976_d());
    }

    public boolean checkIfInputIsEmpty(int slotIndex) {
        ItemStack itemStackInput = this.func_70301_a(slotIndex);
        return (itemStackInput == null || itemStackInput.field_77994_a <= 0);
    }

    /**
     * Checks slots startSlot through startSlot + slots - 1; a count of 0 returns true.
     */
    public boolean checkIfInputIsEmpty(int startSlot, int slots) {
        for (int i = startSlot; i < startSlot + slots; i++) {
            if (!this.checkIfInputIsEmpty(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty array returns true.
     */
    public boolean checkIfInputIsEmpty(int[] slots) {
        for (int i : slots) {
            if (!this.checkIfInputIsEmpty(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true if both stacks are equal
     */
    @Deprecated
    protected boolean simpleAreStacksEqual(@NotNull ItemStack stack1, @NotNull ItemStack stack2) {
        return InventoryUtil.isStackEqual(stack1, stack2);
    }

    /**
     * sync data with client
     */
    protected void sync() {
        // Marks the block for an update so that its description packet reaches nearby clients.
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    @Override
    public abstract boolean func_94041_b(int slot, ItemStack stack);

    protected abstract void processCommonTick();

    protected abstract void processClientTick();

    @Override
    public abstract int[] func_94128_d(int side);

    @Override
    public abstract boolean func_102007_a(int slot, ItemStack itemStack, int side);

    @Override
    public abstract boolean func_102008_b(int slot, ItemStack itemStack, int side);
}
