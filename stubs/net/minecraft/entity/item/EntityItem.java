package net.minecraft.entity.item;

public class EntityItem {
}
