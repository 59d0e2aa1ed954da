package app.launcher;

/**
 * An item a theme is applied for.
 */
public class NamedItem2 {
}
