package app.launcher;

/**
 * Handles a tap on a settings item; true when the tap is used up.
 */
public interface ItemClickHandler {
    /**
     * Returning false lets the tap go on to other handling.
     */
    boolean handleEvent(SettingItem item);
}
