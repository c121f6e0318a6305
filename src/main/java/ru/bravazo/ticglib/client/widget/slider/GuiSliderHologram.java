package ru.bravazo.ticglib.client.widget.slider;

public class GuiSliderHologram {
}
