package app.launcher;

/**
 * An animation spec chosen by kind.
 */
public final class AnimationSpec {
    /**
     * Set once at construction and never changed.
     */
    public final int kind;

    public AnimationSpec(int kind) {
        this.kind = kind;
    }
}
