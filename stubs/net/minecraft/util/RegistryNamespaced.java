/** Stand-in for Minecraft's RegistryNamespaced (host game, not available here): objects by "domain:name" and by numeric id. */
package net.minecraft.util;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class RegistryNamespaced {
    private final Map<String, Object> byName = new HashMap<String, Object>();
    private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
    private final Map<Object, String> names = new IdentityHashMap<Object, String>();
    private final Map<Object, Integer> ids = new IdentityHashMap<Object, Integer>();
    private int nextId = 0;

    /** Adds an object under an id and a name (a name without a domain gets "minecraft:"). */
    public void func_148756_a(int id, String name, Object object) {
        String key = namespaced(name);
        byName.put(key, object);
        byId.put(id, object);
        names.put(object, key);
        ids.put(object, id);
        nextId = Math.max(nextId, id + 1);
    }

    /** Stub-only helper: adds an object under the next free id and returns that id. */
    public int register(String name, Object object) {
        int id = nextId;
        func_148756_a(id, name, object);
        return id;
    }

    public Object func_82594_a(String name) {
        return byName.get(namespaced(name));
    }

    public String func_148750_c(Object object) {
        return names.get(object);
    }

    public int func_148757_b(Object object) {
        Integer id = ids.get(object);
        return id == null ? -1 : id;
    }

    public Object func_148754_a(int id) {
        return byId.get(id);
    }

    public boolean func_148741_d(String name) {
        return byName.containsKey(namespaced(name));
    }

    private static String namespaced(String name) {
        return name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }
}
