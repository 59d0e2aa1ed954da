package app.launcher;

/**
 * A value that a LazyValue makes.
 */
public interface LazyValueHolder {
}
