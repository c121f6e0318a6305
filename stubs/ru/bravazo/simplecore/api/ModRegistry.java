package ru.bravazo.simplecore.api;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.config.SimpleGsonConfig;

public class ModRegistry<M extends IMod> {
}
