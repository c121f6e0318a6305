/** Stand-in for simplecore's mod interface (simplecore is not available here): what TICLib implements. */
package ru.bravazo.simplecore.api;

import org.apache.logging.log4j.Logger;

public interface IMod {
    String getModId();

    Logger getLogger();
}
