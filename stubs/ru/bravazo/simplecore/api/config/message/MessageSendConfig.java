package ru.bravazo.simplecore.api.config.message;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.config.SimpleGsonConfig;

public class MessageSendConfig<M extends MessageSendConfig<M, C>, C extends SimpleGsonConfig> {
}
