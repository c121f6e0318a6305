package ru.bravazo.ticglib.api.client.gui.widget;

public class HoveredWidget {
}
