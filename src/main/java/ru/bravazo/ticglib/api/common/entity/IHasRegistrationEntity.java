/*
 * Supplies the name, tracking range, update frequency and velocity flag for EntityRegistry.
 */
package ru.bravazo.ticglib.api.common.entity;

import javax.annotation.Nonnull;

public interface IHasRegistrationEntity
{
    @Nonnull
    public String entityName();

    public int trackingRange();

    public int updateFrequency();

    public boolean sendsVelocityUpdates();
}
