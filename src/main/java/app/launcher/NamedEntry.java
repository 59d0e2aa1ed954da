package app.launcher;

/**
 * A listed entry with its label.
 */
public abstract class NamedEntry {
    public final String label;

    /**
     * Protected, so only subclasses such as NamedEntryImpl create entries.
     */
    protected NamedEntry(String label) {
        this.label = label;
    }
}
