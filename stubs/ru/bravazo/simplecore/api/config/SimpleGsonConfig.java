package ru.bravazo.simplecore.api.config;

public class SimpleGsonConfig {
}
