package ic2.api.info;

/** Stand-in for IC2's API info: whether IC2 itself is present (stub-only flag, false by default). */
public class Info {
    private static boolean ic2Available;

    public static boolean isIc2Available() {
        return ic2Available;
    }

    /** Stub-only: the host says whether IC2 is present. */
    public static void setIc2Available(boolean available) {
        ic2Available = available;
    }
}
