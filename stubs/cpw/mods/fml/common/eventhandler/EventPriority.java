package cpw.mods.fml.common.eventhandler;

/** Stand-in for FML's event priorities, called in this order. */
public enum EventPriority {
    NORMAL, LOWEST
}
