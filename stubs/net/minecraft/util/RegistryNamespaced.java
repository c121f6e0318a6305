/** Stand-in for Minecraft's RegistryNamespaced (host game, not available here): objects by "domain:name" and by numeric id. */
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced {
    private final Map<String, Object> byName = new HashMap<String, Object>();
    /** The objects by id: the id is the place in this list. */
    private final List<Object> byId = new ArrayList<Object>();
    private final Map<Object, String> names = new IdentityHashMap<Object, String>();

    /** Stub-only helper: adds an object under the next free id and a name (a name without a domain gets "minecraft:"); returns that id. */
    public int register(String name, Object object) {
        int id = byId.size();
        String key = namespaced(name);
        byName.put(key, object);
        byId.add(object);
        names.put(object, key);
        return id;
    }

    public Object func_82594_a(String name) {
        return byName.get(namespaced(name));
    }

    public String func_148750_c(Object object) {
        return names.get(object);
    }

    /** The object's id, or -1 when it is not registered. */
    public int func_148757_b(Object object) {
        return byId.indexOf(object);
    }

    public Object func_148754_a(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    private static String namespaced(String name) {
        return name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }
}
