/*
 * Lists resource kinds with Russian words for interface labels. The constructor argument is one
 * form of each word, currentButtonDisableLabel returns another form, and DEFAULT gives an empty
 * string from both.
 */
package ru.bravazo.ticglib.api.common.tileentity.component.settings;

public enum NameType
{
    ITEM("предметы"),
    LIQUID("жидкости"),
    MANA("ману"),
    ENERGY("энергию"),
    ASPECT("аспекты"),
    DEFAULT("");

    private final String labelName;

    public String getLabelName() {return labelName;}

    NameType(String labelName)
    {
        this.labelName = labelName;
    }

    public String currentButtonDisableLabel()
    {
        switch (this)
        {
            case ITEM:
                return "предметов";
            case LIQUID:
                return "жидкости";
            case MANA:
                return "маны";
            case ENERGY:
                return "энергии";
            case ASPECT:
                return "аспектов";
            default:
                return "";
        }
    }

}
