package app.launcher;

/**
 * The at-a-glance styles themes refer to.
 */
public final class ThemeStyleSet {
    /** The style a theme gets when it names none. */
    public static final AtAGlanceStyleId defaultAtAGlance = new AtAGlanceStyleId("00000000-0000-0000-0000-000000000000");
}
