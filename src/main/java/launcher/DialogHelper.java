package launcher;

/** Joins a listener to the premium state. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void attach(FontDirectoryProvider premiumState, PremiumListener listener) {
        // The listener is added here and never removed.
        premiumState.addListener(listener);
    }
}
