/*
 * Builds and registers a fluid and its block by reflection from two classes. The fluid class needs
 * a no-argument constructor; the block class needs a (FluidBase, String) constructor, which
 * receives the mod id. A new fluid is registered with FluidRegistry; only if that succeeds is its
 * block created, linked, registered and hidden from NotEnoughItems. The bulk registration hooks
 * inherited from ModRegistry are left empty here.
 */
package ru.bravazo.ticglib.api.common.fluids;

import codechicken.nei.api.API;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.ModRegistry;

public class FluidRegisterHelper<M extends IMod> extends ModRegistry<M>
{

    private final M modInstance;

    public FluidRegisterHelper(M modInstance)
    {
        super(modInstance);
        this.modInstance = modInstance;
    }

    @Nullable
    public <T extends FluidBase> T registerFluid(Class<T> fluid, Class<? extends BlockBaseFluid> blockFluid, boolean isClientSide)
    {
        FluidBase fluidInstance = null;
        try
        {
            // FluidBase itself declares only a two-argument constructor, so passing
            // FluidBase.class lands in the catch and returns null; subclasses must add a
            // no-argument constructor.
            fluidInstance = fluid.getDeclaredConstructor().newInstance();
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e)
        {
            modInstance.getLogger().error("[{}] Failed to register new fluid: {}",
            this.getClass().getSimpleName(), fluid.getSimpleName(), e);

            // Callers get null both here and when the fluid name is already taken, so they must
            // check the result.
            return null;
        }

        // A false result means the name was already registered; no block is made, and the created
        // instance is dropped.
        if (FluidRegistry.registerFluid(fluidInstance))
        {
            BlockBaseFluid blockFluidInstance = createBlockFluidInstance(blockFluid, fluidInstance);

            fluidInstance.setBlock(blockFluidInstance);
            registerBlock(blockFluidInstance, isClientSide);
            //Hide in NotEnoughItem (after registerBlock, which makes the block's item)
            if (Loader.isModLoaded("NotEnoughItems"))
                API.hideItem(new ItemStack(blockFluidInstance));
            modInstance.getLogger().info("[{}] Register new fluid: {}",this.getClass().getSimpleName(), fluidInstance.getClass().getSimpleName());
            // fluidInstance was built from the Class<T> passed in, so the cast matches T.
            return (T) fluidInstance;
        } else
        {
            modInstance.getLogger().info("[{}] Fluid is already registered: {}",this.getClass().getSimpleName(), fluidInstance.getClass().getSimpleName());
        }
        return null;
    }

    private BlockBaseFluid createBlockFluidInstance(Class<? extends BlockBaseFluid> blockFluid, FluidBase fluid)
    {
        try
        {
            // Unlike a failure to create the fluid, a failure here is rethrown unchecked, after
            // the fluid is already in FluidRegistry.
            return blockFluid.getDeclaredConstructor(FluidBase.class, String.class).newInstance(fluid, modInstance.getModId());
        } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e)
        {
            throw new RuntimeException("Failed to create blockFluid instance", e);
        }
    }

    /**
     * The remaining hooks are empty; all registration is done through registerFluid.
     */
    @Override
    public void registerBlocks(boolean clientSide)
    {

    }

    @Override
    public void registerItems(boolean clientSide)
    {

    }

    @Override
    public void registerFluids(boolean clientSide)
    {
    }

    @Override
    public void registerRecipes(boolean clientSide)
    {

    }

    @Override
    public void registerNetworkMessages()
    {

    }

}
