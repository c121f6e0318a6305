package ru.bravazo.simplecore.mod.util;

public class ChatHelper {
}
