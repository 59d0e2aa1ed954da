package app.launcher;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Asks a content provider about the file behind a Uri.
 */
public final class UriInfoReader {
    /** The file's display name and size (-1 where not known), or null when the provider gives none. */
    public static FileInfo read(Context context, Uri uri) {
        // The cursor is closed when the block ends, on a return or a throw alike.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
            // A null cursor or one with no rows means the provider gives nothing for this Uri.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndex gives -1 for a column the provider left out, so a missing or null
            // size both read as -1.
            int size = cursor.getColumnIndex(OpenableColumns.SIZE);
            return new FileInfo(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)),
                    size < 0 || cursor.isNull(size) ? -1 : cursor.getLong(size));
        } catch (SecurityException e) {
            // The provider may refuse the query; that is logged and reads as no info.
            ErrorLogger.log(e);
            return null;
        }
    }
}
