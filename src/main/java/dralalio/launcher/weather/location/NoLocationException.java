package dralalio.launcher.weather.location;

/**
 * No location could be found; reason says why.
 */
public class NoLocationException extends Exception {
    public final int reason;

    /**
     * reason is kept exactly as given; cause may be null.
     */
    public NoLocationException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
