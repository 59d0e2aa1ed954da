package app.launcher;

/**
 * An empty interface that only tags the types implementing it.
 */
public interface Marker {}
