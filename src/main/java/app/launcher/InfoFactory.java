package app.launcher;

/**
 * Gives the schema info of messages.
 */
public interface InfoFactory {
}
