package app.launcher;

/**
 * Holds the resources that the purchase screen's lazy values are made from.
 */
public final class ResourceHolder {
}
