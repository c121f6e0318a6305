package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Stand-in for Forge's main class: holds the Forge event bus (separate from FML's bus). */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
