package app.core;

/** Process-wide state of the root screen's start overlay. */
public final class Flags {
    private Flags() {
    }

    /** Set once the start overlay has gone, so a recreated activity opens straight on the app. */
    public static boolean enabled;

    /** Whether the start overlay is on screen; the root copies its state here on every pass. */
    public static final SnapshotMutableState stateHolder = StateFactory.mutableStateOf(Boolean.FALSE, StatePolicies.DEFAULT);
}
