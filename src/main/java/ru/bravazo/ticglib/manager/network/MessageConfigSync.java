package ru.bravazo.ticglib.manager.network;

import ru.bravazo.simplecore.api.config.message.MessageSendConfig;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.config.TICLibConfig;

/**
 * Класс, предназначенный для отправки конфигурации до клиента
 */
public class MessageConfigSync extends MessageSendConfig<MessageConfigSync, TICLibConfig> {

    /**
     * Экземпляр конфигурации
     *
     * @return Экземпляр конфигурации
     */
    @Override
    public TICLibConfig configInstance() {
        return TICLib.getInstance().getConfig();
    }

}
