package ru.bravazo.simplecore.mod.util.chat;

public enum MessageType {
}
