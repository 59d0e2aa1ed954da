package app.launcher;

/**
 * Gives its source info and raw payload, and takes events sent to it.
 */
public interface ValueSource {
    SourceInfo getSource();

    byte[] getPayload();

    void handleEvent(EventContext context);
}
