package app.launcher;

/**
 * The name and size in bytes of a file behind a Uri.
 */
public final class FileInfo {
    /**
     * Typed as Object, so readers must convert it to text themselves.
     */
    public final Object name;
    public final long size;

    /**
     * Both values are kept exactly as given.
     */
    public FileInfo(Object name, long size) {
        this.name = name;
        this.size = size;
    }
}
