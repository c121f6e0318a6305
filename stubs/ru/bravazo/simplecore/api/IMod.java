package ru.bravazo.simplecore.api;

public interface IMod {
}
