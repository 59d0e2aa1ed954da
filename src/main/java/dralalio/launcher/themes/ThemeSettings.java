package dralalio.launcher.themes;

import app.launcher.ThemeShape;

/**
 * The settings a theme applies: a scale, an amount, the icon shape (null keeps the current one)
 * and flags.
 */
public final class ThemeSettings {
    public static final Companion Companion = new Companion();

    public final float scale;
    public final int amount;
    public final ThemeShape iconShape;
    public final int flags;

    /**
     * Stored as given; no range is checked on scale, amount or flags.
     */
    public ThemeSettings(float scale, int amount, ThemeShape iconShape, int flags) {
        this.scale = scale;
        this.amount = amount;
        this.iconShape = iconShape;
        this.flags = flags;
    }

    public static final class Companion {
    }
}
