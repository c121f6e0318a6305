/** Stand-in for simplecore's mod component (simplecore is not available here): a part that knows its mod. */
package ru.bravazo.simplecore.api;

public class ModComponent<M extends IMod> {
    protected final M modInstance;

    public ModComponent(M modInstance) {
        this.modInstance = modInstance;
    }
}
