/*
 * Joins ParserProvider and ThemeListener2 into one type and adds no members.
 */
package app.launcher;

public interface ThemeAware extends ParserProvider, ThemeListener2 {
}
