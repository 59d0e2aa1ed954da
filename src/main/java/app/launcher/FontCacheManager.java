/*
 * Decides whether a newly written font file may stay in the font directory, deleting older fonts
 * to make room or deleting the new one when it cannot fit. evictFontsFor first removes the font
 * named by the CUSTOM_FONT_FILE_NAME preference if it is over 1,000,000 bytes. It then lists the
 * directory again and again; while the other regular files number more than 9, or together with
 * the new file exceed 4,000,000 bytes, it deletes the least recently modified one. The directory
 * comes from fontDirProvider on each listing.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.text.AppPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import launcher.FontDirectoryProvider;

public final class FontCacheManager {

    /**
     * Kotlin property references for the fontDirectory and largeFontDirectory properties, at
     * indexes 0 and 1.
     */
    public static final KProperty[] propertyDelegates = new KProperty[]{
            new PropertyReference1Impl(FontCacheManager.class, "fontDirectory", "getFontDirectory()Ljava/io/File;", 0),
            new PropertyReference1Impl(FontCacheManager.class, "largeFontDirectory", "getLargeFontDirectory()Ljava/io/File;", 0)
    };

    public static final CompanionHolder Companion = new CompanionHolder();

    public final FontDirectoryStore fontDirectoryHolder;
    public final FontDirectoryProvider cacheDirProvider;
    public final Context context;
    /**
     * Resolved on each eviction call to reach the AppPrefs preferences.
     */
    public final LazyValue prefsLazy;
    public final DirectoryProvider fontDirProvider;

    public FontCacheManager(FontDirectoryProvider cacheDirProvider, Context context, LazyValue prefsLazy, DirectoryProvider fontDirProvider) {
        this.cacheDirProvider = cacheDirProvider;
        this.context = context;
        this.prefsLazy = prefsLazy;
        this.fontDirProvider = fontDirProvider;
        this.fontDirectoryHolder = fontDirProvider.store;
    }

    /**
     * Returns true when fontFile may stay: there are no other files, the listing is null, or the
     * limits are met. Returns false when the oversized custom font could not be deleted, when
     * fontFile does not exist, or after fontFile itself has been deleted.
     */
    public final boolean evictFontsFor(File fontFile) {
        LazyValue prefsLazyValue = this.prefsLazy;
        LazyValueHolder prefsHolder = (LazyValueHolder) prefsLazyValue.getValue();
        AppPrefs appPrefs = (AppPrefs) prefsHolder;
        SharedPreferences sharedPreferences = appPrefs.prefs;
        // A null name means no custom font is set, so its size check is skipped.
        String customFontFileName = sharedPreferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);

        boolean oversizedFontCleared = true;

        if (customFontFileName != null) {
            File customFontFile = new File(this.getFontDirectory2(), customFontFileName);
            if (customFontFile.exists()) {
                // A custom font over 1,000,000 bytes is removed first; if that delete fails, the
                // method returns false before it looks at fontFile.
                boolean largeFile = customFontFile.length() > 1000000L;
                if (largeFile) {
                    oversizedFontCleared = customFontFile.delete();
                }
            }
        }

        if (!oversizedFontCleared) {
            return false;
        }

        if (!fontFile.exists()) {
            return false;
        }

        long incomingSize = fontFile.length();

        int maxFiles = 9;
        int maxTotalBytes = 4000000;

        // Delete the oldest other files until the count and total size fit the limits. A file over
        // the byte limit on its own never fits, so then no other file is deleted for it.
        while (incomingSize <= maxTotalBytes) {
            // The directory is listed afresh on each pass, so the file deleted in the previous
            // pass no longer counts.
            File[] directoryFiles = this.getFontDirectory2().listFiles();

            ArrayList filteredFiles = null;

            if (directoryFiles != null) {
                Iterable iterable = Arrays.asList(directoryFiles);
                Collection destination = new ArrayList();
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    File file = (File) item;
                    boolean matches = false;

                    // Only regular files count, and fontFile is left out because incomingSize
                    // already measures it.
                    if (file.isFile()) {
                        matches = true;
                        if (file.equals(fontFile)) {
                            matches = false;
                        }
                    }

                    if (matches) {
                        destination.add(item);
                    }
                }

                filteredFiles = (ArrayList) destination;
            }

            // listFiles gives null for a missing or unreadable directory, and that is treated as
            // room being available.
            if (filteredFiles == null) {
                return true;
            }

            if (filteredFiles.isEmpty()) {
                return true;
            }

            Iterator sizeIterator = filteredFiles.iterator();
            long totalSize = 0L;

            while (sizeIterator.hasNext()) {
                Object item = sizeIterator.next();
                File file = (File) item;
                long length = file.length();
                totalSize += length;
            }

            int fileCount = filteredFiles.size();

            // Example: an incoming 1,500,000 bytes with three other files totalling 3,000,000
            // gives 4,500,000, which is over the limit, so the oldest file is deleted and the loop
            // runs again.
            if (fileCount <= maxFiles) {
                long totalWithIncoming = totalSize + incomingSize;
                if (totalWithIncoming <= maxTotalBytes) {
                    return true;
                }
            }

            boolean deleteSucceeded = false;
            try {
                Iterator deleteIterator = filteredFiles.iterator();

                File oldestFile = null;

                // Finds the smallest lastModified; on a tie the earlier file in the listing is
                // kept, because only a strictly older file replaces it.
                if (deleteIterator.hasNext()) {
                    Object candidate = deleteIterator.next();

                    if (!deleteIterator.hasNext()) {
                        oldestFile = (File) candidate;
                    } else {
                        File firstFile = (File) candidate;
                        long firstModified = firstFile.lastModified();

                        File bestFile = firstFile;
                        long bestModified = firstModified;

                        while (true) {
                            Object otherCandidate = deleteIterator.next();
                            File otherFile = (File) otherCandidate;
                            long otherModified = otherFile.lastModified();

                            if (bestModified > otherModified) {
                                bestFile = otherFile;
                                bestModified = otherModified;
                            }

                            if (!deleteIterator.hasNext()) {
                                break;
                            }
                        }

                        oldestFile = bestFile;
                    }
                }

                File fileToDelete = oldestFile;

                if (fileToDelete != null) {
                    boolean deleted = fileToDelete.delete();
                    deleteSucceeded = deleted;
                } else {
                    deleteSucceeded = false;
                }
            } catch (SecurityException e) {
                deleteSucceeded = false;
            }

            // Stopping on a failed delete keeps the loop from retrying forever on a file that
            // cannot be removed.
            if (!deleteSucceeded) {
                break;
            }
        }

        // Reached when fontFile alone is over the byte limit or an older file could not be
        // removed; the new font is discarded either way, and the result of its delete is ignored.
        fontFile.delete();
        return false;
    }

    /**
     * Asks fontDirProvider for the directory on every call; nothing is cached here.
     */
    public final File getFontDirectory2() {
        KProperty property = propertyDelegates[0];
        return this.fontDirProvider.getDirectory();
    }
}
