package app.launcher;

/**
 * What a dialog's link button or item stands for: the link of its kind. A dialog shown for its
 * result gives it back when it is pressed.
 */
public final class LinkAction {
    public final int kind;
    public final int target;
    public final Object extra;

    public LinkAction(int kind, int target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Short form: target 0 and no extra.
     */
    public LinkAction(int kind) {
        this(kind, 0, null);
    }
}
