/*
 * Registers two entity classes and a plain entity through EntityRegisterHelper, then reads the FML
 * registries back to check names, numeric ids, tracking values and renderers.
 */
package ru.bravazo.ticglib.api.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import ru.bravazo.simplecore.api.registry.ModRegistryException;
import ru.bravazo.ticglib.ApiTestMod;
import ru.bravazo.ticglib.TestGame;

class EntityRegisterHelperTest {
    /**
     * One shared renderer, so the registry entry can be checked by identity.
     */
    static final Render RENDER = new Render() { };

    public static class Bug extends Entity implements IHasRegistrationEntity, IHasModelEntity<Bug> {
        public Bug(World world) { super(world); }
        /**
         * Returns the simple class name, so Moth registers as "Moth" without overriding this.
         */
        public String entityName() { return getClass().getSimpleName(); }
        public int trackingRange() { return 80; }
        public int updateFrequency() { return 3; }
        public boolean sendsVelocityUpdates() { return true; }
        public Render getModelEntityClassRender() { return RENDER; }

        @SuppressWarnings("unchecked")
        public Class<Bug> getEntityClass() { return (Class<Bug>) getClass(); }
    }

    public static class Moth extends Bug {
        public Moth(World world) { super(world); }
    }

    @Test
    void registersWithRisingIdsAndClientRenderers() throws Exception {
        World world = TestGame.start().server.func_71218_a(0);
        EntityRegisterHelper<ApiTestMod> helper = new EntityRegisterHelper<>(ApiTestMod.INSTANCE);
        helper.registerEntity(new Bug(world), true);
        // An entity without the two interfaces is refused with ModRegistryException.
        assertThrows(ModRegistryException.class, () -> helper.registerEntity(new Entity(world) { }, true));
        helper.registerEntity(new Moth(world), false);

        EntityRegistry.Registration bugs = EntityRegistry.getRegisteredEntities().get(Bug.class);
        // Bug takes id 0, together with Bug's own tracking range of 80 and frequency of 3.
        assertEquals("Bug 0 80 3", bugs.name + " " + bugs.id + " " + bugs.trackingRange + " " + bugs.updateFrequency);
        // Moth gets 1 right after Bug's 0, even though the refused registration came in between.
        assertEquals(1, EntityRegistry.getRegisteredEntities().get(Moth.class).id, "the refused entity used no id");
        assertSame(RENDER, RenderingRegistry.entityRenderers.get(Bug.class));
        // Passing false leaves Moth without a renderer entry, although it inherits
        // getModelEntityClassRender.
        assertFalse(RenderingRegistry.entityRenderers.containsKey(Moth.class), "no renderer on the server side");
    }
}
