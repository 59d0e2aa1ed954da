package app.launcher;

/**
 * Takes two values, e.g. a client and the session to answer.
 */
public interface Acceptor {
    /**
     * Both arguments are untyped; callers must agree on what each holds.
     */
    void accept(Object first, Object second);
}
