package ru.bravazo.simplecore.mod;

public class SimpleCore {
}
