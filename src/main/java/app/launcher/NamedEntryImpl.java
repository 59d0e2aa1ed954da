package app.launcher;

/**
 * A listed entry that is nothing but its label.
 */
public final class NamedEntryImpl extends NamedEntry {
    /**
     * Adds nothing to NamedEntry; the label is the whole entry.
     */
    public NamedEntryImpl(String label) {
        super(label);
    }
}
