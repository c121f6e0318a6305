/** Stand-in for Minecraft's Container (host game, not available here): slots on the server/client side of an open GUI. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75151_b = new ArrayList();
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return (Slot) field_75151_b.get(index);
    }

    /** addCraftingToCrafters: adds the listener and syncs. */
    public void func_75132_a(ICrafting listener) {
        if (field_75149_d.contains(listener)) throw new IllegalArgumentException("Listener already listening");
        field_75149_d.add(listener);
        func_75142_b();
    }

    /** detectAndSendChanges: the client's copy of the slots is not modelled, so the base sends nothing. */
    public void func_75142_b() {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Shift-click on a slot; the base moves nothing. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    public void func_75134_a(EntityPlayer player) {
    }

    /**
     * Moves stack into slots [start, end) (walked backwards when reverse): first onto equal
     * stacks up to the item's max size, then the rest into the first empty slot. Changes the
     * stack's size in place; true when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = func_75139_a(i);
                ItemStack target = slot.func_75211_c();
                if (target != null && target.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77981_g() || stack.func_77960_j() == target.func_77960_j())
                        && ItemStack.func_77970_a(stack, target)) {
                    int total = target.field_77994_a + stack.field_77994_a;
                    int max = stack.func_77976_d();
                    if (total <= max) {
                        stack.field_77994_a = 0;
                        target.field_77994_a = total;
                        slot.func_75218_e();
                        moved = true;
                    } else if (target.field_77994_a < max) {
                        stack.field_77994_a -= max - target.field_77994_a;
                        target.field_77994_a = max;
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        if (stack.field_77994_a > 0) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = func_75139_a(i);
                if (slot.func_75211_c() == null) {
                    slot.func_75215_d(stack.func_77946_l());
                    slot.func_75218_e();
                    stack.field_77994_a = 0;
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
