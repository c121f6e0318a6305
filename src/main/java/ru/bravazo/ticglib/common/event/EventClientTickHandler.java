package ru.bravazo.ticglib.common.event;

public class EventClientTickHandler {
}
