/*
 * Fixed identifiers for at-a-glance styles: a default id used when a theme names none, plus five
 * serialized styles built once when the class loads.
 */
package app.launcher;

import dralalio.launcher.ataglance.SerializedStyle;

/**
 * The at-a-glance styles themes refer to.
 */
public final class ThemeStyleSet {
    /** The style a theme gets when it names none. */
    public static final AtAGlanceStyleId defaultAtAGlance = new AtAGlanceStyleId("00000000-0000-0000-0000-000000000000");
    /**
     * These are static finals, so each is a single shared instance made from its id string when
     * the class initialises.
     */
    public static final SerializedStyle primary = new SerializedStyle("d2b8547d-7757-5f98-b742-dd0deffc4761");
    public static final SerializedStyle secondary = new SerializedStyle("beb50965-6a6a-5198-9443-565386c36c8d");
    public static final SerializedStyle quaternary = new SerializedStyle("fd7af38c-3386-5dc7-b5e8-ec844346a113");
    public static final SerializedStyle quinary = new SerializedStyle("3c387f2d-c340-56c3-a11c-73ca4190b2f7");
    public static final SerializedStyle senary = new SerializedStyle("6dc6dc99-93db-5ba2-870f-520bf8f9ba1a");
}
