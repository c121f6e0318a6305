package cpw.mods.fml.relauncher;

/** Stand-in for FML's side: the client or the (integrated or dedicated) server. */
public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
