package app.launcher;

/**
 * Takes a result code and its data.
 */
public interface Dispatcher {
    /**
     * The result code and its data arrive together in one call.
     */
    void setResult(int statusCode, Object payload);
}
