/*
 * Joins two strings; a null argument comes out as the text "null".
 */
package app.launcher;

/**
 * Joins two strings.
 */
public final class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }
}
