package ru.bravazo.ticglib.api.common.tileentity.component.settings;

import javax.annotation.Nonnull;

/**
 * getSettings must never return null, and setSettings rejects null.
 */
public interface ISideSettings
{

    /**
     * Get Side settings for this block
     *
     * @return SideSetting
     */
    @Nonnull
    SideSettings getSettings();

    /**
     * Set Side settings for this block
     *
     * @param sideSettings SideSetting
     */
    void setSettings(@Nonnull SideSettings sideSettings);
}
