package app.launcher;

/**
 * Holds the source that places are looked up in.
 */
public final class LocationHolder {
    public final LocationSource resolver;

    public LocationHolder(LocationSource resolver) {
        this.resolver = resolver;
    }
}
