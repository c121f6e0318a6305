package ru.bravazo.ticglib.api.utils;

public class GuiUtils {
}
