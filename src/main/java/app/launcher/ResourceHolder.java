package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Holds the resources that the purchase screen's lazy values are made from. Made with an id and a
 * kind, it is a query of the icon cache: kind 14 reads the item's themed icon, 12 its unthemed one.
 */
public final class ResourceHolder implements Function1<SQLiteDatabase, Object> {
    /**
     * Only kinds 14 and 12 are queries; for any other kind invoke throws.
     */
    private final int id;
    private final int kind;

    public ResourceHolder() {
        // The no-argument holder has kind 0, so invoking it always throws.
        this(0, 0);
    }

    public ResourceHolder(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    /** The stored icon's bytes, or null. */
    @Override
    public Object invoke(SQLiteDatabase db) {
        if (kind != 14 && kind != 12) {
            throw new IllegalStateException("not a query: " + kind);
        }
        // The themed column is matched as text: "1" for kind 14, "0" for kind 12.
        String themed = kind == 14 ? "1" : "0";
        try (Cursor cursor = db.rawQuery("SELECT icon FROM Icon WHERE id = ? AND themed = ?",
                new String[]{String.valueOf(id), themed})) {
            // Only the first matching row is read; with no match the result is null.
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }
}
