/*
 * Tests two base tile classes through minimal subclasses: Cell for energy and Tank for liquid. A
 * static block registers both under fixed ids, so reload can write a tile to NBT and build it
 * back. The energy-net test subscribes the test instance to the Forge event bus and logs each
 * EnergyTileEvent as a string; it turns IC2 availability on through Info and back off in a finally
 * block. The liquid tests run in a world from TestGame and check fill, drain, capacity and export
 * to the side set in the settings.
 */
package ru.bravazo.ticglib.api.common.tileentity;

import static net.minecraftforge.common.util.ForgeDirection.UP;
import static net.minecraftforge.fluids.FluidRegistry.LAVA;
import static net.minecraftforge.fluids.FluidRegistry.WATER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.energy.event.EnergyTileEvent;
import ic2.api.info.Info;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;

class EnergyAndLiquidTileTest {
    /**
     * Minimal energy tile: the constructor arguments go to BaseEnergyTile unchanged, and the
     * client tick does nothing.
     */
    public static class Cell extends BaseEnergyTile {
        public Cell() { super("cell", 1, 64); }

        @Override protected void processClientTick() { }
    }

    /** A mod's plain tank: it exports on its own. */
    public static class Tank extends BaseLiquidTile<Tank> {
        /**
         * The tank takes WATER, so the tests below expect offers and drains of LAVA to be refused.
         */
        public Tank() { super("tank", 0, 64, WATER); }

        /**
         * These overrides return false or an empty slot array, so no item is admitted and only the
         * liquid and tick paths are exercised.
         */
        @Override public boolean func_94041_b(int slot, ItemStack stack) { return false; }
        @Override protected void processCommonTick() { }
        @Override protected void processClientTick() { }
        @Override public int[] func_94128_d(int side) { return new int[0]; }
        @Override public boolean func_102007_a(int slot, ItemStack stack, int side) { return false; }
        @Override public boolean func_102008_b(int slot, ItemStack stack, int side) { return false; }
    }

    static {
        // Registering these ids is what lets reload give back a Cell or a Tank, and the casts in
        // the NBT tests rely on that.
        GameRegistry.registerTileEntity(Cell.class, "b5:cell");
        GameRegistry.registerTileEntity(Tank.class, "b5:tank");
    }

    /**
     * Filled by onEnergyNet while the test instance is registered on the bus, and compared in
     * order by the first test.
     */
    private final List<String> events = new ArrayList<>();

    @SubscribeEvent
    public void onEnergyNet(EnergyTileEvent e) {
        // The number appended is the tile's field_145851_c, which the test expects to equal each
        // Cell's first coordinate, so a Cell at 40 logs EnergyTileLoadEvent40.
        events.add(e.getClass().getSimpleName() + ((TileEntity) e.energyTile).field_145851_c);
    }

    /**
     * Writes the tile into a fresh compound and builds a tile back from it; callers cast the
     * result to the registered class.
     */
    static TileEntity reload(TileEntity tile) {
        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        return TileEntity.func_145827_c(nbt);
    }

    @Test
    void energyTileJoinsTheNetOnceOnTheServerAndLeavesOnRemovalOrChunkUnload() throws Exception {
        TestGame game = TestGame.start();
        World world = game.server.func_71218_a(0);
        MinecraftForge.EVENT_BUS.register(this);
        try {
            // This Cell is put in while IC2 is still unavailable, so the tick after it must
            // produce no event.
            world.func_147455_a(1, 64, 1, new Cell());
            game.server.tick();
            assertEquals(0, events.size(), "no IC2, no event");
            // From here on, tiles announce themselves to the energy net; the finally block resets
            // this so other tests start without IC2.
            Info.setIc2Available(true);
            world.func_147455_a(40, 64, 1, new Cell());
            game.server.tick();
            game.server.tick();
            world.func_147475_p(1, 64, 1);
            // Chunk 2, 0 spans x 32 to 47 (40 / 16 = 2), which holds the Cell at 40, 64, 1.
            world.unloadChunk(2, 0);
            game.server.tick();
            // The first Cell's load event shows up only after IC2 was switched on, and over two
            // ticks each Cell loads exactly once; the removal at 1 and the chunk unload at 40 give
            // one unload each.
            assertEquals(Arrays.asList("EnergyTileLoadEvent1", "EnergyTileLoadEvent40", "EnergyTileUnloadEvent1",
                    "EnergyTileUnloadEvent40"), events);
        } finally {
            Info.setIc2Available(false);
            MinecraftForge.EVENT_BUS.unregister(this);
        }
    }

    @Test
    void energyIsAcceptedOfferedAndDrawnWithinCapacityAndKeptInNbt() {
        Cell cell = new Cell();
        cell.setEnergyCapacity(100);
        cell.setEnergyStored(80);
        // Capacity 100 with 80 stored leaves room for 20, so 30 of the 50 offered comes back as
        // the part not taken; the next call returns all 7 because the cell is full.
        assertEquals(30, cell.injectEnergy(null, 50, 32));
        assertEquals(7, cell.injectEnergy(null, 7, 32));
        // Storing 150 over a capacity of 100 is accepted, and 100 is offered; drawing 40 gives 150
        // - 40 = 110, clamped to 100.
        cell.setEnergyStored(150);
        assertEquals(100, cell.getOfferedEnergy());
        cell.drawEnergy(40);
        assertEquals(100, cell.getEnergyStored(), "clamped into the capacity");
        // A Cell never put into a world counts as client side, so useEnergy returns false.
        assertFalse(cell.useEnergy(10), "client side");
        // Drawing more than is stored stops at 0.
        cell.drawEnergy(500);
        assertEquals(0, cell.getEnergyStored());

        // Both the stored energy and a capacity set after construction survive the NBT round trip.
        cell.setEnergyStored(42);
        Cell loaded = (Cell) reload(cell);
        assertEquals(42, loaded.getEnergyStored());
        assertEquals(100, loaded.getEnergyCapacity());
    }

    @Test
    void liquidTileExportsToTheNeighbourOnTheConfiguredSide() throws Exception {
        World world = TestGame.start().server.func_71218_a(0);
        Tank source = new Tank(), above = new Tank(), beside = new Tank();
        // Export is enabled toward UP only, so the tank above receives liquid and the one beside
        // gets none.
        source.setEnableSettings(true);
        source.getSettings().setSide(Side.UP);
        above.setTankCapacity(300);
        world.func_147455_a(0, 64, 0, source);
        world.func_147455_a(0, 65, 0, above);
        world.func_147455_a(1, 64, 0, beside);
        // The default capacity takes all 500 offered.
        assertEquals(500, source.fill(UP, new FluidStack(WATER, 500), true));
        // After ten world ticks, 500 - 300 = 200 is left, so the export is bounded by the
        // receiver's capacity of 300.
        for (int i = 0; i < 10; i++) {
            world.func_72939_s();
        }
        assertEquals(200, source.getFluidAmount());
        assertEquals(300, above.getFluidAmount());
        assertEquals(0, beside.getFluidAmount());
    }

    @Test
    void liquidIsFilledAndDrainedByFluidAndAmountWithinCapacityAndKeptInNbt() throws Exception {
        Tank tank = new Tank();
        TestGame.start().server.func_71218_a(0).func_147455_a(0, 64, 0, tank);
        assertEquals(100000, tank.getCapacity(), "capacity 0 means 100000");
        tank.setTankCapacity(1000);
        FluidStack offer = new FluidStack(WATER, 800);
        // LAVA is refused with 0 because the tank holds WATER.
        assertEquals(0, tank.fill(UP, new FluidStack(LAVA, 100), true));
        // The simulated fill (false) reports 800 without storing it, so the real fill still takes
        // 800, and the next fill gets only 1000 - 800 = 200.
        assertEquals(800, tank.fill(UP, offer, false));
        tank.fill(UP, offer, true);
        assertEquals(200, tank.fill(UP, offer, true));
        // Filling does not lower the offered stack's amount.
        assertEquals(800, offer.amount);
        // Draining with a stack of another fluid returns null, not an empty stack.
        assertNull(tank.drain(UP, new FluidStack(LAVA, 100), true));
        assertEquals(300, tank.drain(UP, new FluidStack(WATER, 300), true).amount);
        // After 300 is drawn, 700 remain, so asking for 900 yields 700; the simulated drain leaves
        // them in place for the real one.
        assertEquals(700, tank.drain(UP, 900, false).amount);
        assertEquals(700, tank.drain(UP, 900, true).amount);
        assertEquals(1000, tank.getTankInfo(UP)[0].capacity);

        // 1300 received into capacity 1000 stops at 1000, which is why reducing by 400 leaves 600;
        // reducing by more than is held stops at 0.
        tank.receiveLiquid(1300);
        tank.reduceLiquid(400);
        assertEquals(600, tank.getFluidAmount());
        tank.reduceLiquid(5000);
        assertEquals(0, tank.getFluidAmount());

        // The amount from setLiquid and the capacity from setTankCapacity both survive the NBT
        // round trip.
        tank.setLiquid(250);
        Tank loaded = (Tank) reload(tank);
        assertEquals(250, loaded.getFluidAmount());
        assertEquals(1000, loaded.getCapacity());
    }
}
