package app.launcher;

/**
 * The tag value under which a view keeps its insets-animation callback.
 */
public final class InsetsAnimationCallbackTag {
    /**
     * Final, so a tag holds one callback; setting a new tag is the way to change it.
     */
    public final InsetsAnimationCallback callback;

    public InsetsAnimationCallbackTag(InsetsAnimationCallback callback) {
        this.callback = callback;
    }
}
