package app.launcher;

/**
 * The request's constraints are not met, for the given stop reason.
 */
public final class RequestFailure extends RequestResult {
    public final int reason;

    public RequestFailure(int reason) {
        this.reason = reason;
    }
}
