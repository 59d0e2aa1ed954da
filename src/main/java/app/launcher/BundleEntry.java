/*
 * An immutable pair; BundleFactory casts first to a String key and second to a Long or a String.
 */
package app.launcher;

/**
 * A pair of values.
 */
public final class BundleEntry {
    public final Object first;
    public final Object second;

    public BundleEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
