package ru.bravazo.simplecore.api.registry;

public class ModRegistryException {
}
