package app.launcher;

/**
 * Starts a StringBuilder with five parts.
 */
public final class StringBuilderOpener {
    public static StringBuilder open(String a, String b, String c, String d, String e) {
        // A null a throws from the constructor; a null later part is appended as "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
