package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for FML's common handler: holds FML's event bus (separate from MinecraftForge.EVENT_BUS) and
 * the effective side of the current thread. The process holds a client and its integrated server, so
 * a thread acts for the CLIENT until the host sets otherwise.
 */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus bus = new EventBus();
    private final ThreadLocal<Side> effectiveSide = new ThreadLocal<Side>() {
        @Override
        protected Side initialValue() {
            return Side.CLIENT;
        }
    };

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return bus;
    }

    /** The side the current thread acts for (CLIENT until set). */
    public Side getEffectiveSide() {
        return effectiveSide.get();
    }

    /** Stub-only: the host sets the side it acts for on this thread; returns the previous one. */
    public Side setEffectiveSide(Side side) {
        Side previous = effectiveSide.get();
        effectiveSide.set(side);
        return previous;
    }

    public void firePlayerLoggedIn(EntityPlayer player) {
        bus.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void firePlayerLoggedOut(EntityPlayer player) {
        bus.post(new PlayerEvent.PlayerLoggedOutEvent(player));
    }

    public void firePlayerChangedDimensionEvent(EntityPlayer player, int fromDim, int toDim) {
        bus.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }
}
