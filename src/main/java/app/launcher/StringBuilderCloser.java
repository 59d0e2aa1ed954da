package app.launcher;

/**
 * Appends the last two parts to a StringBuilder and gives its text.
 */
public final class StringBuilderCloser {
    public static String close(StringBuilder builder, String a, String b) {
        // Appends to the caller's builder, so its contents change as well; a null part appends
        // "null".
        return builder.append(a).append(b).toString();
    }
}
