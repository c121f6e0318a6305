/*
 * Holds the library's JSON-backed settings, a list of hologram properties and a wither-sound flag,
 * stored in config/TICLib.json under the working directory. Read failures are logged rather than
 * thrown.
 */
package ru.bravazo.ticglib.config;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import ru.bravazo.simplecore.api.config.SimpleGsonConfig;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.config.property.PropertyHologram;

public class TICLibConfig extends SimpleGsonConfig {

    public List<PropertyHologram> getPropertyHologram() {
        return propertyHologram;
    }

    public void setPropertyHologram(List<PropertyHologram> propertyHologram) {
        this.propertyHologram = propertyHologram;
    }

    /**
     * Starts empty, so before the file is read the getter returns an empty list, never null.
     */
    private List<PropertyHologram> propertyHologram = new ArrayList<>();

    public boolean isPlaySoundWither() {
        return playSoundWither;
    }

    public void setPlaySoundWither(boolean playSoundWither) {
        this.playSoundWither = playSoundWither;
    }

    private boolean playSoundWither = false;

    public TICLibConfig() {
        // The path is built from the user.dir system property, so the file's location depends on
        // the directory the process starts in.
        super(Paths.get(System.getProperty("user.dir") + "/config/TICLib.json"));
    }

    public void readFromDiskSafe() {
        try {
            // Any IOException is caught and logged here, and the caller gets no sign that the read
            // failed.
            this.readFromDisk();
        } catch (IOException e) {
            TICLib.getInstance().getLogger().error("Failed to read TICLib file", e);
        }
    }
}
