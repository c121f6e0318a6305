package ru.bravazo.ticglib.client.widget.text;

public class GuiTextArea {
}
