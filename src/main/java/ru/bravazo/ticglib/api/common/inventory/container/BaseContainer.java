/*
 * Builds a container screen that pairs a BaseTileEntity's slots with the player's hotbar and main
 * inventory, and handles shift-click transfers between the two groups. Subclasses add tile slots
 * through addSpecialSlot and lay out the player's slots with bindPlayerInventory. The slot arrays
 * record those slots so that range checks can work on their container slot numbers. Every change
 * check also pushes the tile's description packet to listening server players, and side settings
 * are read and written straight through to the tile.
 */
package ru.bravazo.ticglib.api.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.util.ContainerUtils;
import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.ISideSettings;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

/**
 * The slot arrays are filled later by addSpecialSlot and bindPlayerInventory, and their elements
 * are null until then. The range checks below read the first and last elements, so both need to
 * have run.
 */
public class BaseContainer<T extends BaseTileEntity> extends Container implements ISideSettings {
    private static final int ROWS = 3;
    private static final int COLUMNS = 9;
    public final T tileEntity;
    private final Slot[] horBarSlots;
    private final Slot[] playerSlots;
    private final Slot[] invSlots;

    public T getTileEntity() {
        return tileEntity;
    }

    public Slot[] getHorBarSlots() {
        return horBarSlots;
    }

    public Slot[] getPlayerSlots() {
        return playerSlots;
    }

    public Slot[] getInvSlots() {
        return invSlots;
    }

    /**
     * Next free index in invSlots. Each addSpecialSlot call advances it by one, so it also counts
     * the tile slots added so far.
     */
    private int invSlotId = 0;

    public int getInvSlotId() {
        return invSlotId;
    }

    public BaseContainer(EntityPlayer player, T tileEntity) {
        if (tileEntity != null) {
            this.tileEntity = tileEntity;
            invSlots = new Slot[this.tileEntity.func_70302_i_()];
        } else {
            // With no tile, the player's screen is closed and
            // ContainerUtils.sendInventoryContainer is called. invSlots stays empty, so isTileInv
            // and the shift-click handler return early.
            invSlots = new Slot[0];
            this.tileEntity = null;
            player.func_71053_j();
            ContainerUtils.sendInventoryContainer(player);
        }

        this.horBarSlots = new Slot[COLUMNS];
        this.playerSlots = new Slot[ROWS * COLUMNS];
    }

    /**
     * Whether the player may keep using the container is decided by the tile's own usability
     * check.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tileEntity.func_70300_a(player);
    }

    /**
     * Adds the hotbar first and then the 27 main slots, so the hotbar gets the lower slot numbers.
     * The shift-click range from horBarSlots[0] to the last main slot relies on that order and on
     * nothing being added in between. Slots sit on an 18-pixel grid: with slotStartX 8, column 3
     * lands at x 62.
     */
    public void bindPlayerInventory(IInventory playerInventory, int slotStartX, int inventoryOffsetY, int hotbarPositionY) {
        int row, column, index;

        // Bind hotbar
        for (column = 0; column < COLUMNS; column++) {
            horBarSlots[column] = new Slot(playerInventory, column, slotStartX + column * 18, hotbarPositionY);
            func_75146_a(horBarSlots[column]);
        }

        // Bind player inventory
        for (row = 0; row < ROWS; row++) {
            for (column = 0; column < COLUMNS; column++) {
                index = (column + row * COLUMNS);
                // Main inventory indices start after the nine hotbar indices: row 1, column 2
                // gives array index 11 and inventory index 20.
                playerSlots[index] = new Slot(playerInventory, COLUMNS + index, slotStartX + (column * 18), (row * 18) + inventoryOffsetY);
                func_75146_a(playerSlots[index]);
            }
        }
    }

    /**
     * A slot number counts as player inventory when it lies within the first-to-last slot numbers
     * of either the hotbar or the main grid.
     */
    public boolean isPlayerInv(int slotId) {
        return (horBarSlots[0].field_75222_d <= slotId && horBarSlots[horBarSlots.length - 1].field_75222_d >= slotId) || (playerSlots[0].field_75222_d <= slotId && playerSlots[playerSlots.length - 1].field_75222_d >= slotId);
    }

    public boolean isTileInv(int slotId) {
        // With no tile slots there is no range to test, and reading invSlots[0] would fail.
        if (invSlots.length == 0) {
            return false;
        }
        return invSlots[0].field_75222_d <= slotId && invSlots[invSlots.length - 1].field_75222_d >= slotId;
    }

    /**
     * Registers a tile slot with the container and records it. invSlots holds at most as many
     * slots as the tile's inventory size. isTileInv treats every number between the first and last
     * recorded slot as a tile slot.
     */
    protected void addSpecialSlot(Slot slot) {
        func_75146_a(slot);
        invSlots[invSlotId++] = slot;
    }

    /**
     * After the normal change detection, the tile's description packet is built once and sent to
     * every listening EntityPlayerMP. This delivers tile data to open screens on each call, not
     * only on the tile's sync interval.
     */
    @Override
    public void func_75142_b() {
        super.func_75142_b();

        if (getTileEntity() != null) {
            if (!field_75149_d.isEmpty()) {
                Packet packet = getTileEntity().func_145844_m();
                for (Object crafter : this.field_75149_d) {
                    if (crafter instanceof EntityPlayerMP) {
                        EntityPlayerMP player = (EntityPlayerMP) crafter;
                        player.field_71135_a.func_147359_a(packet);
                    }
                }
            }
        }
    }

    /**
     * Handles a shift-click on slot number. Example layout: three tile slots numbered 0 to 2,
     * hotbar 3 to 11, main grid 12 to 38. Clicking a player slot merges into 0..2, scanning
     * backward from 2. Clicking slot 1 merges into 3..38 forward, hotbar first. Every path returns
     * null.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int number) {
        Slot slot = func_75139_a(number);
        if (slot == null || !slot.func_75216_d()) {
            return null;
        }

        if (invSlots.length == 0) {
            return null;
        }

        // stackInSlot is the slot's own stack, which the merge shrinks in place. That is why the
        // slot is updated afterwards rather than given a new stack.
        ItemStack stackInSlot = slot.func_75211_c();
        boolean didMerge = false;

        int lastPlayerSlotNumber = playerSlots[playerSlots.length - 1].field_75222_d + 1;

        if (isPlayerInv(number)) {
            int startSlotNumber = invSlots[0].field_75222_d;
            int endSlotNumber = invSlots[invSlots.length - 1].field_75222_d + 1;
            didMerge = mergeItemStackSpecial(stackInSlot, startSlotNumber, endSlotNumber, true);
        } else if (isTileInv(number)) {
            int startSlotNumber = horBarSlots[0].field_75222_d;
            didMerge = this.func_75135_a(stackInSlot, startSlotNumber, lastPlayerSlotNumber, false);
        }

        // An emptied stack is removed from the slot, while a partly moved one stays and the slot
        // is told it changed. Changes are then sent at once.
        if (didMerge) {
            if (stackInSlot != null && stackInSlot.field_77994_a != 0) {
                slot.func_75218_e();
            } else {
                slot.func_75215_d(null);
            }
            func_75142_b();
        }

        return null;
    }

    /**
     * Moves items from targetStack into slot numbers startSlotIndex up to but not including
     * endSlotIndex, scanning from the end when isReversed. A first pass tops up stacks that match
     * strictly, and a second pass fills at most one accepting empty slot. Returns true if any item
     * moved; whatever does not fit stays in targetStack.
     */
    protected boolean mergeItemStackSpecial(ItemStack targetStack, int startSlotIndex, int endSlotIndex, boolean isReversed) {
        boolean mergedSuccessfully = false;
        int currentSlotIndex = startSlotIndex;

        if (isReversed) {
            currentSlotIndex = endSlotIndex - 1;
        }

        // Only stackable items are merged onto existing stacks; others go straight to the
        // empty-slot pass.
        if (targetStack.func_77985_e()) {
            while (targetStack.field_77994_a > 0 && ((!isReversed && currentSlotIndex < endSlotIndex) || (isReversed && currentSlotIndex >= startSlotIndex))) {
                Slot slot = (Slot) this.field_75151_b.get(currentSlotIndex);
                ItemStack slotStack = slot.func_75211_c();

                // Проверяем, может ли слот принять данный ItemStack, и совпадают ли типы предметов
                if (slot.func_75214_a(targetStack) && slotStack != null && InventoryUtil.isStackEqualStrict(slotStack, targetStack)) {
                    int combinedStackSize = slotStack.field_77994_a + targetStack.field_77994_a;

                    // Если все предметы из targetStack могут поместиться в slotStack
                    if (combinedStackSize <= targetStack.func_77976_d() && combinedStackSize <= slot.func_75219_a()) {
                        targetStack.field_77994_a = 0;
                        slotStack.field_77994_a = combinedStackSize;
                        slot.func_75218_e();
                        mergedSuccessfully = true;
                    } else if (slotStack.field_77994_a < targetStack.func_77976_d() && slotStack.field_77994_a < slot.func_75219_a()) {
                        // Если вмещается только часть предметов
                        int maxStackSize = Math.min(slot.func_75219_a(), targetStack.func_77976_d());
                        // A partial fill is capped by both the item's and the slot's maximum.
                        // Example: the slot holds 40, the target has 30, and both limits are 64.
                        // The combined 70 is too many, so the slot takes 24 to reach 64, and 6
                        // remain in the target.
                        int remainingCapacity = maxStackSize - slotStack.field_77994_a;

                        if (remainingCapacity > 0) {
                            targetStack.field_77994_a -= remainingCapacity;
                            slotStack.field_77994_a += remainingCapacity;
                            slot.func_75218_e();
                            mergedSuccessfully = true;
                        }
                    }
                }

                if (isReversed) {
                    currentSlotIndex--;
                } else {
                    currentSlotIndex++;
                }
            }
        }

        // Leftovers, including every non-stackable item, restart the scan from the same end to
        // look for an empty slot.
        if (targetStack.field_77994_a > 0) {
            if (isReversed) {
                currentSlotIndex = endSlotIndex - 1;
            } else {
                currentSlotIndex = startSlotIndex;
            }

            while ((!isReversed && currentSlotIndex < endSlotIndex) || (isReversed && currentSlotIndex >= startSlotIndex)) {
                Slot slot = (Slot) this.field_75151_b.get(currentSlotIndex);
                ItemStack slotStack = slot.func_75211_c();

                // Находим первый пустой слот и помещаем туда оставшиеся предметы
                if (slot.func_75214_a(targetStack) && slotStack == null) {
                    int maxStackSize = slot.func_75219_a();

                    // A slot whose limit is below the remaining count takes only its limit. With
                    // 80 left and a limit of 64, the slot gets a copy of 64 and 16 stay in
                    // targetStack.
                    if (targetStack.field_77994_a > maxStackSize) {
                        ItemStack copy = targetStack.func_77946_l();
                        copy.field_77994_a = maxStackSize;
                        slot.func_75215_d(copy);
                        targetStack.field_77994_a -= maxStackSize;
                    } else {
                        slot.func_75215_d(targetStack.func_77946_l());
                        targetStack.field_77994_a = 0;
                    }
                    slot.func_75218_e();
                    mergedSuccessfully = true;

                    // Only one empty slot is filled per call, so a remainder larger than one
                    // slot's limit stays in targetStack.
                    break;
                }

                if (isReversed) {
                    currentSlotIndex--;
                } else {
                    currentSlotIndex++;
                }
            }
        }

        return mergedSuccessfully;
    }

    /**
     * Side settings live on the tile; the container only forwards reads and writes.
     */
    @Override
    public @NotNull SideSettings getSettings() {
        return tileEntity.getSettings();
    }

    @Override
    public void setSettings(@NotNull SideSettings settings) {
        tileEntity.setSettings(settings);
    }
}
