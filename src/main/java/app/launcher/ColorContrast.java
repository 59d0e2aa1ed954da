package app.launcher;

import android.graphics.Color;
import android.location.Address;

/** Whether a color is dark, from its luminance; and names of places. */
public final class ColorContrast {
    private final float luminance;

    private ColorContrast(float luminance) {
        this.luminance = luminance;
    }

    public static ColorContrast of(int color) {
        return new ColorContrast(Color.luminance(color));
    }

    public final boolean isDark() {
        // Luminance runs 0 to 1; mid grey 0x808080 is about 0.22, so it counts as dark.
        return this.luminance < 0.5f;
    }

    /** The name of the address's place: its town, else the smallest area it names. */
    public static String getAddressLabel(Address address) {
        // Tried in this order; empty strings are skipped like nulls, and all four empty gives
        // null.
        String[] names = {address.getLocality(), address.getSubAdminArea(), address.getAdminArea(), address.getCountryName()};
        for (String name : names) {
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return null;
    }
}
