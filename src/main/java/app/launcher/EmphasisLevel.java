package app.launcher;

/**
 * How strongly a layer stands out.
 */
public enum EmphasisLevel {
    /**
     * The only level, so code comparing levels sees just this one.
     */
    EMPHASIZED
}
