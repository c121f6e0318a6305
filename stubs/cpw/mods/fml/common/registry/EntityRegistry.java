package cpw.mods.fml.common.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Stand-in for FML's entity registry: keeps each mod entity's registration. */
public class EntityRegistry {
    private static final Map<Class<? extends Entity>, Registration> ENTITIES = new LinkedHashMap<Class<? extends Entity>, Registration>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // Ignores the mod and the velocity flag, which FML keeps in its registration. A class
        // registered twice replaces its entry here, where FML keeps the first.
        ENTITIES.put(entityClass, new Registration(entityName, id, trackingRange, updateFrequency));
    }

    /** Stub-only: the registered mod entities by class. */
    public static Map<Class<? extends Entity>, Registration> getRegisteredEntities() {
        return Collections.unmodifiableMap(ENTITIES);
    }

    /** One registerModEntity call. */
    public static final class Registration {
        public final String name;
        public final int id;
        public final int trackingRange;
        public final int updateFrequency;

        Registration(String name, int id, int trackingRange, int updateFrequency) {
            this.name = name;
            this.id = id;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
        }
    }
}
