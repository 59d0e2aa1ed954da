package launcher;

/** Closing the dialog of a tip that offers a feature, by kind (5 to 12): marks the tip seen. */
public final class ShowAction implements Runnable {
    // The tip bit of kinds 5 to 12, as createDialog pairs them
    private static final long[] FLAGS = {1L, 8L, 1024L, 2048L, 8192L, 32768L, 65536L, 16L};

    private final int kind;
    private final OnboardingManager manager;

    public ShowAction(int kind, OnboardingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        // kind must be 5 to 12: kind - 5 indexes the eight FLAGS, so kind 7 marks 1024L.
        manager.updateFlags(true, FLAGS[kind - 5]);
    }
}
