package app.launcher;

/**
 * The errors of a data takeout request.
 */
public enum TakeoutRequestError {
}
