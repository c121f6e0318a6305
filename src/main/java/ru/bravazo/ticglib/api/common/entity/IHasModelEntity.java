/*
 * Supplies the entity class and the Render object that EntityRegisterHelper binds to it on the
 * client.
 */
package ru.bravazo.ticglib.api.common.entity;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public interface IHasModelEntity<E extends Entity>
{
    @Nonnull
    public Class<E> getEntityClass();

    @Nonnull
    public Render getModelEntityClassRender();
}
