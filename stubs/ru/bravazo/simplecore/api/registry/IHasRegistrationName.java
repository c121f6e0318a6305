package ru.bravazo.simplecore.api.registry;

public interface IHasRegistrationName {
}
