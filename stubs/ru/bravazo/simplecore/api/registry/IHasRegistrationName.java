/** Stand-in for simplecore's registration name (simplecore is not available here): the name a block is registered under. */
package ru.bravazo.simplecore.api.registry;

import org.jetbrains.annotations.NotNull;

public interface IHasRegistrationName {
    @NotNull
    String getRegistrationName();
}
