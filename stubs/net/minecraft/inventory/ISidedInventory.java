package net.minecraft.inventory;

public interface ISidedInventory {
}
