package net.minecraft.creativetab;

public class CreativeTabs {
}
