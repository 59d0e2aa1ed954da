package app.launcher;

import java.util.Collections;

/**
 * Gives an empty list: there are no receivers.
 */
public final class NoReceivers3 implements ValueSupplier {
    @Override
    public Object provide() {
        // The list is immutable, so a caller that adds to it gets UnsupportedOperationException.
        return Collections.emptyList();
    }
}
