package launcher;

/** Closing a tip dialog without its button, by kind: marks the tip seen. */
public final class DismissAction implements Runnable {
    // The tip bit of each kind, as createDialog pairs them
    private static final long[] FLAGS = {16384L, 131072L, 524288L, 262144L, 32L, 1048576L, 64L, 0L, 128L, 0L, 0L,
            256L, 512L, 4096L};

    private final OnboardingManager manager;
    private final int kind;

    public DismissAction(OnboardingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind indexes FLAGS, so it must lie in 0 to 13; kinds 7, 9 and 10 pass 0L.
        manager.updateFlags(true, FLAGS[kind]);
    }
}
