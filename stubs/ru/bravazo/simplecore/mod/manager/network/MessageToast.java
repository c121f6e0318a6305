package ru.bravazo.simplecore.mod.manager.network;

public class MessageToast {
}
