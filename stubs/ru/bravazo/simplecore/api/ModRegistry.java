/** Stand-in for simplecore's mod registry (simplecore is not available here): registers a mod's blocks (with their items, tile entities and, on the client, tile renderers), messages and event handlers with the host. */
package ru.bravazo.simplecore.api;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;

import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.simplecore.api.network.NetworkManager;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.simplecore.api.registry.ModRegistryException;
import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityModelRenderer;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRenderer;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRendererModel;

public abstract class ModRegistry<M extends IMod> extends ModComponent<M> {
    private final List<Object> eventHandlers = new ArrayList<>();

    public ModRegistry(M modInstance) {
        super(modInstance);
    }

    public abstract void registerBlocks(boolean clientSide);

    public abstract void registerItems(boolean clientSide);

    public abstract void registerFluids(boolean clientSide);

    public abstract void registerRecipes(boolean clientSide);

    public abstract void registerNetworkMessages();

    /**
     * Registers the block under its registration name with its IHasItemBlock item class (plain
     * ItemBlock otherwise), its tile entity class when it provides tiles and, on the client, its
     * tile renderer. Returns the same block.
     */
    public <B extends Block> B registerBlock(B block, boolean clientSide) {
        if (!(block instanceof IHasRegistrationName)) {
            throw new ModRegistryException("Unable to register Block without interface " + IHasRegistrationName.class.getName());
        }
        String name = ((IHasRegistrationName) block).getRegistrationName();
        Class<? extends ItemBlock> itemClass = block instanceof IHasItemBlock ? ((IHasItemBlock<?>) block).getItemClass() : ItemBlock.class;
        GameRegistry.registerBlock(block, itemClass, name);

        if (block instanceof ITileEntityProvider) {
            Class<? extends TileEntity> tileClass = ((ITileEntityProvider) block).func_149915_a(null, 0).getClass();
            GameRegistry.registerTileEntity(tileClass, modInstance.getModId() + ":" + name);
            if (clientSide) {
                registerTileRenderer(block, tileClass);
            }
        }
        modInstance.getLogger().info("[{}] Register Block: {}", getClass().getSimpleName(), name);
        return block;
    }

    private void registerTileRenderer(Block block, Class<? extends TileEntity> tileClass) {
        Class<? extends TileEntitySpecialRenderer> rendererClass;
        if (block instanceof IHasTileRendererModel) {
            rendererClass = ((IHasTileRendererModel) block).getSpecialRendererClass();
        } else if (block instanceof IHasTileRenderer) {
            rendererClass = ((IHasTileRenderer) block).getSpecialRendererClass();
        } else {
            return;
        }
        TileEntitySpecialRenderer renderer;
        try {
            renderer = rendererClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ModRegistryException("Failed to create renderer " + rendererClass.getName(), e);
        }
        if (block instanceof IHasTileRendererModel && renderer instanceof AbstractTileEntityModelRenderer) {
            ((AbstractTileEntityModelRenderer<?>) renderer).loadModel(modInstance.getModId(), ((IHasTileRendererModel) block).getModelName());
        }
        ClientRegistry.bindTileEntitySpecialRenderer(tileClass, renderer);
    }

    /** Registers the message with the mod's NetworkManager (its getNetworkManager()). */
    public void registerMessage(Class<? extends AbstractMessage<?>> messageClass) {
        networkManager().registerMessage(messageClass);
    }

    private NetworkManager networkManager() {
        try {
            return (NetworkManager) modInstance.getClass().getMethod("getNetworkManager").invoke(modInstance);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new ModRegistryException("Mod " + modInstance.getModId() + " has no getNetworkManager()", e);
        }
    }

    /** Subscribes the handler on both Forge's and FML's event buses. */
    public void registerEventHandler(Object handler) {
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
        eventHandlers.add(handler);
    }

    /** The handlers registered here, in order. */
    public List<Object> getEventHandlers() {
        return Collections.unmodifiableList(eventHandlers);
    }
}
