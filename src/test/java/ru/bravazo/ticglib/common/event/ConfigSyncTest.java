/*
 * Checks that when a second player logs in, the server logs one send message for that player and
 * the client reads the JSON back into the config it shares with the server. It records log
 * messages through an appender, appends a preset hologram to the config, logs "Alex" in, and then
 * expects the hologram list and its last entry to be new objects with the same name and text. The
 * finally block removes the appender and puts the original list back.
 */
package ru.bravazo.ticglib.common.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import example.StartExample;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.config.TICLibConfig;
import ru.bravazo.ticglib.config.property.PropertyHologram;

class ConfigSyncTest {

    @Test
    void loginSendsTheConfigAsJsonToThatPlayerWhoseClientReadsItAndLogsIt() throws Exception {
        TestGame game = TestGame.start("Steve");
        List<String> logged = new ArrayList<>();
        // Sets the "TICLib" logger to INFO so that an info-level send message can reach the
        // appender.
        Configurator.setLevel("TICLib", Level.INFO);
        Logger logger = (Logger) TICLib.getInstance().getLogger();
        // With no filter and no layout, each event's formatted message goes into logged in arrival
        // order.
        AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                logged.add(event.getMessage().getFormattedMessage());
            }
        };
        // Log4j does not append to an appender that has not been started.
        appender.start();
        logger.addAppender(appender);
        TICLibConfig config = TICLib.getInstance().getConfig();
        List<PropertyHologram> original = config.getPropertyHologram();
        PropertyHologram preset = new PropertyHologram();
        preset.setHologramName("Sign");
        preset.setHologramText(new String[] {"Hello"});
        // Copies the list so the original stays unchanged for the restore in finally; the preset
        // goes last, so the received copy is found at size() - 1.
        List<PropertyHologram> sent = new ArrayList<>(original);
        sent.add(preset);
        config.setPropertyHologram(sent);
        try {
            StartExample.login(game.server, "Alex");

            // Exactly one message is expected, and it names only the player who logged in.
            assertEquals("[Send TICLibConfiguration to Alex.]", logged.toString());
            // Client and server share the config here; the client read the JSON into it, so it holds new copies.
            List<PropertyHologram> received = config.getPropertyHologram();
            assertNotSame(sent, received);
            PropertyHologram copy = received.get(received.size() - 1);
            assertNotSame(preset, copy);
            assertEquals("Sign", copy.getHologramName());
            assertEquals("Hello", copy.getHologramText()[0]);
        } finally {
            // Runs even on failure, so later tests on the same TICLib instance see no capture and
            // the original holograms.
            logger.removeAppender(appender);
            config.setPropertyHologram(original);
        }
    }
}
