package app.launcher;

/**
 * A listener that hands on to a holder, chosen by kind.
 */
public final class ValueListener {
    /**
     * Both fields are fixed at construction and never change afterwards.
     */
    public final int kind;
    public final ValueHolder2 holder;

    public ValueListener(int kind, ValueHolder2 holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
