package app.launcher;

/**
 * Where a link action's link comes from.
 */
public interface LinkDataSource {
}
