package ru.bravazo.simplecore.mod.common.command;

public class AbstractCommand {
}
