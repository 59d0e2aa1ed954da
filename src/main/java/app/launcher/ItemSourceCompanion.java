package app.launcher;

import dralalio.launcher.theming.WallpaperColorPalette;

import java.util.ArrayList;

/**
 * Builds the items of a list.
 */
public final class ItemSourceCompanion {
    /**
     * One entry for each colour of the wallpaper palette, labelled with its hex value (RRGGBB);
     * none without a palette.
     */
    public static ArrayList getItems(ThemeColorPaletteState state) {
        ArrayList<NamedEntry> items = new ArrayList<>();
        // A null state gives an empty list, not null.
        if (state == null) {
            return items;
        }
        WallpaperColorPalette palette = state.palette;
        // The order is primary, secondary, tertiary; missing colours are skipped.
        for (Integer color : new Integer[]{palette.getPrimaryColor(), palette.getSecondaryColor(), palette.getTertiaryColor()}) {
            if (color != null) {
                // Alpha is dropped, e.g. 0xFF3366CC gives "3366CC".
                String label = String.format("%06X", color & 0xFFFFFF);
                // Colours that are equal once alpha is dropped appear once, the first kept.
                if (items.stream().noneMatch(item -> item.label.equals(label))) {
                    items.add(new NamedEntryImpl(label));
                }
            }
        }
        return items;
    }
}
