package app.launcher;

/**
 * The tag value under which a view keeps its insets-animation callback.
 */
public final class zdSvNtt6CogWLSM02O {
    public final BcVJtRhMzBmAHj7N4x ferWTPVAhUTFSzjOVc7h;

    public zdSvNtt6CogWLSM02O(BcVJtRhMzBmAHj7N4x callback) {
        this.ferWTPVAhUTFSzjOVc7h = callback;
    }
}
