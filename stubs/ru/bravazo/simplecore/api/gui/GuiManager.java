package ru.bravazo.simplecore.api.gui;

public class GuiManager {
}
