package app.launcher;

/**
 * Whether a request's constraints are met.
 */
public class RequestResult {
    public static final RequestResult SATISFIED = new RequestResult();

    RequestResult() {
    }
}
