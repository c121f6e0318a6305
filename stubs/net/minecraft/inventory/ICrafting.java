/** Stand-in for Minecraft's ICrafting (host game, not available here): a listener of a container (the player who has it open). */
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface ICrafting {
    /** All the container's slot stacks, when the listener is added. */
    void func_71110_a(Container container, List stacks);

    /** One slot changed. */
    void func_71111_a(Container container, int slot, ItemStack stack);

    /** A progress value changed. */
    void func_71112_a(Container container, int id, int value);
}
