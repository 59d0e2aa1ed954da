package app.launcher;

/**
 * Where a runner's tasks run.
 */
public interface TaskExecutor {
}
