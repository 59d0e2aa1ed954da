package app.launcher;

/**
 * The kinds of file an animation is cached as, with their file-name suffix.
 */
public enum CacheFileType {
    /**
     * The suffixes include the dot, ready to append to a file name.
     */
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String suffix;

    CacheFileType(String suffix) {
        this.suffix = suffix;
    }
}
