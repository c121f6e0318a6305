/*
 * Plain holder for one saved hologram preset: its name, model and rotation flags, text size, X and
 * Y shift, and text lines, all exposed through Lombok getters and setters.
 */
package ru.bravazo.ticglib.config.property;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class PropertyHologram {
    @Getter @Setter
    private String hologramName = "";

    @Getter @Setter
    private boolean enableModel;
    @Getter @Setter
    private boolean enableRotation;

    @Getter @Setter
    private int textSize;

    @Getter @Setter
    private double shiftPosX;
    @Getter @Setter
    private double shiftPosY;

    @Getter @Setter
    private String[] hologramText = new String[0];

}
