package net.minecraftforge.common;

public class UsernameCache {
}
