package app.launcher;

/**
 * How an icon is loaded: the custom icons that take the place of the app's own.
 */
public interface IconOptions extends CustomIconProvider {
}
