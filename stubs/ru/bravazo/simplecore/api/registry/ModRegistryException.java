/** Stand-in for simplecore's registry error (simplecore is not available here). */
package ru.bravazo.simplecore.api.registry;

public class ModRegistryException extends RuntimeException {
    public ModRegistryException(String message) {
        super(message);
    }

    public ModRegistryException(String message, Throwable cause) {
        super(message, cause);
    }
}
