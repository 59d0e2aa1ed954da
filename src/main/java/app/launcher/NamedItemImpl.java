package app.launcher;

/**
 * Holds a name fixed when the object is built.
 */
public final class NamedItemImpl implements NamedItem {
    public final String name;

    public NamedItemImpl(String name) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }
}
