package app.launcher;

/**
 * A source of listed items.
 */
public interface ItemSource {
    ItemSourceCompanion Companion = new ItemSourceCompanion();
}
