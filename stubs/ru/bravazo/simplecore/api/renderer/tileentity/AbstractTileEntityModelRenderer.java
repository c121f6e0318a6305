/** Stand-in for simplecore's model renderer (simplecore is not available here): a tile renderer and item renderer with a model named by the block. */
package ru.bravazo.simplecore.api.renderer.tileentity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

/**
 * No model file is read: the model is its texture and an empty display list.
 */
public abstract class AbstractTileEntityModelRenderer<T extends TileEntity> extends TileEntitySpecialRenderer implements IItemRenderer {
    private Model model;

    public abstract void renderTileEntity(T tileEntity, double posX, double posY, double posZ, float partialTicks);

    @Override
    @SuppressWarnings("unchecked")
    public void func_147500_a(TileEntity tileEntity, double posX, double posY, double posZ, float partialTicks) {
        renderTileEntity((T) tileEntity, posX, posY, posZ, partialTicks);
    }

    /** Called on registration with the block's model name. */
    public void loadModel(String modId, String modelName) {
        this.model = new Model(new ResourceLocation(modId, "textures/models/" + modelName + ".png"), 0);
    }

    public Model getModel() {
        return model;
    }

    /** A model: its texture and its display list. */
    public static class Model {
        private final ResourceLocation modelTexture;
        private final int modelAddress;

        public Model(ResourceLocation modelTexture, int modelAddress) {
            this.modelTexture = modelTexture;
            this.modelAddress = modelAddress;
        }

        public ResourceLocation getModelTexture() {
            return modelTexture;
        }

        public int getModelAddress() {
            return modelAddress;
        }
    }
}
