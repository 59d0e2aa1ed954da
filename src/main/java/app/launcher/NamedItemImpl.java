package app.launcher;

/**
 * Holds a name fixed when the object is built.
 */
public final class NamedItemImpl implements NamedItem {
    public final String name;
    public final String title;
    public final String subtitle;

    public NamedItemImpl(String name) {
        this(name, null);
    }

    /** An item named by its title, shown with a subtitle. */
    public NamedItemImpl(String title, String subtitle) {
        this.name = title;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final String getName() {
        return name;
    }
}
