package ru.bravazo.simplecore.api.network;

public class NetworkManager {
}
