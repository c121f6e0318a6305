package cpw.mods.fml.common.eventhandler;

/** Stand-in for FML's event base: what the event buses post; a handler may cancel it. */
public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
