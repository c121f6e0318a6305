package net.minecraft.client.renderer.texture;

public interface IIconRegister {
}
