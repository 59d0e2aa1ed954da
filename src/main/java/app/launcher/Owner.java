package app.launcher;

/**
 * The owner a remote call is made for.
 */
public final class Owner {
}
