package app.launcher;

/**
 * Receives a request's result: RequestResult.SATISFIED or a RequestFailure.
 */
public interface ResultCallback extends ActionHandler {
}
