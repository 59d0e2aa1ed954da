package app.launcher;

/** Reports errors that the launcher gets over. */
public interface ErrorReporter {
    static void report(Throwable error) {
        ErrorLogger.log(error);
    }
}
