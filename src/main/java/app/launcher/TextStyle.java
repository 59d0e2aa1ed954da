/*
 * Immutable set of six text display values, each fixed by the constructor and held in a public
 * final field.
 */
package app.launcher;

public final class TextStyle {

    public final boolean enabled;
    public final boolean underlined;
    public final int size;
    public final boolean italic;
    public final int tabSize;
    public final int lineHeight;

    /**
     * Stores the arguments as given, with no range checks on size, tabSize or lineHeight.
     */
    public TextStyle(boolean enabled,
                     boolean underlined,
                     int size,
                     boolean italic,
                     int tabSize,
                     int lineHeight) {
        this.enabled = enabled;
        this.underlined = underlined;
        this.size = size;
        this.italic = italic;
        this.tabSize = tabSize;
        this.lineHeight = lineHeight;
    }
}
