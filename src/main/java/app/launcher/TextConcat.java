/*
 * Joins three strings in order; a null argument appears as the text null.
 */
package app.launcher;

/**
 * Joins three strings.
 */
public final class TextConcat {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
