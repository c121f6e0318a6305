package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

/** Stand-in for FML's server-starting event: mods add their commands to the starting server. */
public class FMLServerStartingEvent extends FMLEvent {
    private final MinecraftServer server;
    private final List<ICommand> registered = new ArrayList<ICommand>();

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public void registerServerCommand(ICommand command) {
        ((CommandHandler) server.func_71187_D()).func_71560_a(command);
        registered.add(command);
    }

    /** Stub-only: the commands registered through this event. */
    public List<ICommand> getRegisteredCommands() {
        return Collections.unmodifiableList(registered);
    }
}
