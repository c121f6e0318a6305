package ru.bravazo.simplecore.mod.client.gui.widgets.toast;

public class SimpleToast {
}
