/*
 * Registers mod entities with Forge's EntityRegistry, giving each a network id from a counter kept
 * per helper instance, and on the client also binds a renderer. An entity must implement
 * IHasRegistrationEntity, which supplies its name and tracking settings; if it also implements
 * IHasModelEntity, that interface supplies the class and Render used for the client binding.
 */
package ru.bravazo.ticglib.api.common.entity;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.entity.Entity;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.ModComponent;
import ru.bravazo.simplecore.api.registry.ModRegistryException;

public class EntityRegisterHelper<M extends IMod> extends ModComponent<M>
{
    /**
     * Next id to hand out, starting at 0, so getEntityID returns how many ids this helper has used
     * so far.
     */
    private int entityID = 0;

    public int getEntityID()
    {
        return entityID;
    }

    public EntityRegisterHelper(M modInstance)
    {
        super(modInstance);
    }

    public <E extends Entity> E registerEntity(E entity, boolean clientSide)
    {
        if (entity instanceof IHasRegistrationEntity)
        {
            IHasRegistrationEntity entityRegister = (IHasRegistrationEntity) entity;
            // The post-increment passes the current id and advances the counter before the call
            // runs, so the first entity gets 0 and the counter then reads 1, even if the call
            // throws.
            EntityRegistry.registerModEntity(entity.getClass(), entityRegister.entityName(), entityID++, modInstance, entityRegister.trackingRange(),
                    entityRegister.updateFrequency(), entityRegister.sendsVelocityUpdates());
            // The id just used is entityID - 1 because the counter has already moved on.
            modInstance.getLogger().info("[{}] Register Entity: {}, id: {}",this.getClass().getSimpleName(), entity.getClass().getName(), entityID - 1);

            /*
             * INIT RENDER ENTITY
             */
            if (entity instanceof IHasModelEntity)
                if (clientSide)
                {
                    IHasModelEntity<?> iHasModel = (IHasModelEntity<?>) entity;
                    RenderingRegistry.registerEntityRenderingHandler(iHasModel.getEntityClass(), iHasModel.getModelEntityClassRender());
                }
            return entity;
        }
        // Entities without IHasRegistrationEntity are rejected here and use up no id.
        throw new ModRegistryException("Unable to register Entity without interface " + IHasRegistrationEntity.class.getName());
    }
}
