package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Forge's cache of the last known name of each player UUID. */
public class UsernameCache {
    private static final Map<UUID, String> MAP = new HashMap<UUID, String>();

    /** A copy of the cache, UUID to name. */
    public static Map<UUID, String> getMap() {
        return new HashMap<UUID, String>(MAP);
    }

    /** Stub-only: what the game does when a player logs in (the start example / tests fill it). */
    public static void setUsername(UUID uuid, String username) {
        MAP.put(uuid, username);
    }
}
