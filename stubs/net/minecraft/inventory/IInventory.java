package net.minecraft.inventory;

public interface IInventory {
}
