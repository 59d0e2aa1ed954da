package app.launcher;

/**
 * Takes an orientation and a cancel, passed on by a holder.
 */
public interface Controller {
    /**
     * orientation is an int code whose values the caller defines.
     */
    void setOrientation(int orientation);

    void dispatchCancel();
}
