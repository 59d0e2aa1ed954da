/*
 * Gives the fonts folder inside the app's files directory and creates it on each call; the
 * constructor links the store back to this provider.
 */
package app.launcher;

import android.content.Context;

import java.io.File;

/**
 * The folder imported fonts are kept in.
 */
public final class DirectoryProvider {
    public final FontDirectoryStore store = new FontDirectoryStore();
    private final Context context;

    public DirectoryProvider(Context context) {
        this.context = context;
        store.dirProvider = this;
    }

    public File getDirectory() {
        File directory = new File(context.getFilesDir(), "fonts");
        ensureDir(directory);
        return directory;
    }

    public static void ensureDir(File directory) {
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        directory.mkdirs();
    }
}
