package app.launcher;

/**
 * A listener held in a holder's listener set.
 */
public interface Listener {
}
