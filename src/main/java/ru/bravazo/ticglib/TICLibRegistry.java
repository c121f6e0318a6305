/*
 * Registers the mod's blocks, recipes, network messages, event handlers and commands on top of
 * ModRegistry, through calls TICLib makes during init and server start. The two block fields are
 * shared state: registerBlocks fills them and registerRecipes reads one, so that order is
 * required. The item and fluid methods have empty bodies.
 */
package ru.bravazo.ticglib;

import cpw.mods.fml.common.event.FMLServerStartingEvent;

import lombok.Getter;

import ru.bravazo.simplecore.api.ModRegistry;
import ru.bravazo.ticglib.common.block.BlockElevator;
import ru.bravazo.ticglib.common.block.BlockHologram;
import ru.bravazo.ticglib.common.command.CommandTeleportToPlayer;
import ru.bravazo.ticglib.common.event.EventClientTickHandler;
import ru.bravazo.ticglib.common.event.EventConfigSync;
import ru.bravazo.ticglib.common.event.EventHandlerSound;
import ru.bravazo.ticglib.manager.network.MessageConfigSync;
import ru.bravazo.ticglib.manager.network.MessageHologramSettings;
import ru.bravazo.ticglib.manager.network.MessageSaveNewHologram;
import ru.bravazo.ticglib.manager.network.MessageSideSettings;
import ru.bravazo.ticglib.manager.network.MessageUpdateHologramList;

public class TICLibRegistry extends ModRegistry<TICLib> {
    @Getter
    private BlockElevator blockElevator;
    @Getter
    private BlockHologram blockHologram;

    public TICLibRegistry(TICLib modInstance) {
        super(modInstance);
    }

    public void registerBlocks(boolean clientSide) {
        // The result of registerBlock is cast back to each concrete type and kept for the getters
        // and for recipe registration.
        blockElevator = (BlockElevator) registerBlock(new BlockElevator(), clientSide);
        blockHologram = (BlockHologram) registerBlock(new BlockHologram(), clientSide);
    }

    public void registerItems(boolean clientSide) {
    }

    public void registerFluids(boolean clientSide) {
    }

    public void registerRecipes(boolean clientSide) {
        // Throws NullPointerException if called before registerBlocks, because blockElevator is
        // still null at that point.
        blockElevator.registerRecipe();
    }

    public void registerNetworkMessages() {
        registerMessage(MessageHologramSettings.class);
        registerMessage(MessageUpdateHologramList.class);
        registerMessage(MessageSaveNewHologram.class);
        registerMessage(MessageConfigSync.class);
        registerMessage(MessageSideSettings.class);
    }

    public void registerEvent(boolean clientSide) {
        // Tick and sound handlers are registered only on the client; the config sync handler is
        // registered on both sides.
        if(clientSide){
            registerEventHandler(new EventClientTickHandler());
            registerEventHandler(new EventHandlerSound());
        }
        registerEventHandler(new EventConfigSync());
    }

    public void registerCommands(FMLServerStartingEvent event) {
        // Runs on each server start, so every server gets its own command object.
        event.registerServerCommand(new CommandTeleportToPlayer());
    }
}
