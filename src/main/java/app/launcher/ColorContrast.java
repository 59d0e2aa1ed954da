package app.launcher;

import android.graphics.Color;

/** Whether a color is dark, from its luminance. */
public final class ColorContrast {
    private final float luminance;

    private ColorContrast(float luminance) {
        this.luminance = luminance;
    }

    public static ColorContrast of(int color) {
        return new ColorContrast(Color.luminance(color));
    }

    public final boolean isDark() {
        return this.luminance < 0.5f;
    }
}
