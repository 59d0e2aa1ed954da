package app.launcher;

import okio.FileSystem;
import okio.Path;

/**
 * Where the image disk cache lives and how many bytes it may hold.
 */
public final class DiskCacheConfig {
    public final long maxSizeBytes;
    public final FileSystem fileSystem;
    public final Path directory;

    /**
     * All three are fixed once made; the cache reads them as given.
     */
    public DiskCacheConfig(long maxSizeBytes, FileSystem fileSystem, Path directory) {
        this.maxSizeBytes = maxSizeBytes;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
