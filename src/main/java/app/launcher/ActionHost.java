package app.launcher;

/**
 * What a menu or sheet action belongs to.
 */
public interface ActionHost {
}
