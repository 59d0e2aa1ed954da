/*
 * Builds a ColorPair either from the supplied palette or from theme defaults, depending on
 * paletteOptions.useCustomColors.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;

public final class PaletteColorsFactory {
    public static ColorPair createColorPair(PaletteOptions paletteOptions, ColorPalette paletteColors, Context context) {
        // Without custom colours the palette argument is ignored, and the pair is white plus the
        // theme's primaryColorAgainstWhite attribute.
        if (!paletteOptions.useCustomColors) {
            int whiteColor = ColorResolver.resolveColor(context, R.color.white);
            int defaultPrimaryColor = AttributeResolver.resolveAttr(context, R.attr.primaryColorAgainstWhite, null, 6);
            return new ColorPair(whiteColor, defaultPrimaryColor);
        } else {
            return new ColorPair(paletteColors.primary, paletteColors.accent);
        }
    }
}
