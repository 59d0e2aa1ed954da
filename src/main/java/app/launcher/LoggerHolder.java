/*
 * Keeps a single instance, created when the class loads and returned by every get call.
 */
package app.launcher;

/**
 * The shared logger.
 */
public final class LoggerHolder {
    private static final LoggerHolder INSTANCE = new LoggerHolder();

    public static LoggerHolder get() {
        return INSTANCE;
    }
}
