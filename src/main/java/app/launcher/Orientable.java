package app.launcher;

/**
 * Something that can be turned to an orientation or cancelled.
 */
public interface Orientable {
    void setOrientation(int orientation);

    /**
     * Cancelling is separate from changing orientation; neither call implies the other.
     */
    void dispatchCancel();
}
