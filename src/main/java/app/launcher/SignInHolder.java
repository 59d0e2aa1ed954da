package app.launcher;

/**
 * Holds the sign-in storage.
 */
public final class SignInHolder {
    /**
     * Public and mutable; null until someone assigns it.
     */
    public ComponentHolder storage;
}
