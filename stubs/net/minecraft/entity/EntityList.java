/** Stand-in for Minecraft's EntityList (host game, not available here): entity classes by save name, and entities rebuilt from NBT. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList {
    private static final Map<String, Class<? extends Entity>> stringToClass = new HashMap<String, Class<? extends Entity>>();
    private static final Map<Class<? extends Entity>, String> classToString = new HashMap<Class<? extends Entity>, String>();

    static {
        func_75618_a(EntityItem.class, "Item", 1);
    }

    /** addMapping */
    public static void func_75618_a(Class<? extends Entity> clazz, String name, int id) {
        stringToClass.put(name, clazz);
        classToString.put(clazz, name);
    }

    /** getEntityString: the save name of the entity's class, or null when it has none. */
    public static String func_75621_b(Entity entity) {
        return classToString.get(entity.getClass());
    }

    /** createEntityFromNBT: a new entity of the class named by "id", built with (World) and read from the NBT. */
    public static Entity func_75615_a(NBTTagCompound nbt, World world) {
        Class<? extends Entity> clazz = stringToClass.get(nbt.func_74779_i("id"));
        if (clazz == null) {
            return null;
        }
        try {
            Entity entity = clazz.getConstructor(World.class).newInstance(world);
            entity.func_70020_e(nbt);
            return entity;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
