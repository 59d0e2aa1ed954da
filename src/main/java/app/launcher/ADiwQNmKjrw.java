package app.launcher;

/**
 * An animation spec chosen by kind.
 */
public final class ADiwQNmKjrw {
    public final int kind;

    public ADiwQNmKjrw(int kind) {
        this.kind = kind;
    }
}
