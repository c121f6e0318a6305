package ru.bravazo.simplecore.api.network.message;

public class AbstractMessage<T extends AbstractMessage<T>> {
}
