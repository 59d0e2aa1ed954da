package app.launcher;

/**
 * Gives the stack item that a holder shows.
 */
public interface ItemProvider {
    /** Null when the holder shows no item (any more). */
    StackItem getItem(ViewHolderBase holder);
}
