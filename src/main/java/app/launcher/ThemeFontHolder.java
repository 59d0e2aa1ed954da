package app.launcher;

import dralalio.launcher.text.RemoteFont;

/**
 * The font of a theme.
 */
public final class ThemeFontHolder {
    public final RemoteFont font;

    public ThemeFontHolder(RemoteFont font) {
        this.font = font;
    }

    /** The named font in its regular weight. */
    public static RemoteFont of(String name) {
        // A new font object on each call; weight is always regular.
        return new RemoteFont(name, RemoteFont.REGULAR);
    }
}
