/*
 * Holds the constants used by the @Mod annotation and the texture prefix, and records whether two
 * optional mods are present; both flags stay false until preInit runs.
 */
package ru.bravazo.ticglib;

import cpw.mods.fml.common.Loader;

import lombok.Getter;

public class TICLibEnvironment {
    public static final String MOD_ID = "ticlib";
    public static final String MOD_NAME = "TICLib";
    public static final String TEXTURE_PATH = MOD_ID + ":";
    public static final String VERSION = "1.1.0";
    public static final String DEPENDENCIES = "required-after:simplecore;";

    @Getter
    private boolean neresourcesLoaded = false;
    @Getter
    private boolean neiLoaded = false;

    public void preInit() {
        this.neresourcesLoaded = Loader.isModLoaded("neresources");
        this.neiLoaded = Loader.isModLoaded("NotEnoughItems");
    }
}
