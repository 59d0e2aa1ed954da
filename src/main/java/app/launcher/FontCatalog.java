package app.launcher;

import java.util.List;

import dralalio.launcher.R;

/**
 * The fonts the launcher shows text in, with their licences.
 */
public final class FontCatalog {
    /**
     * List.of gives an immutable list that rejects null entries.
     */
    public static final List<Entry> fonts = List.of(
            new Entry("license_font_roboto", R.string.license_font_roboto, R.string.license_font_roboto_author,
                    R.string.license_font_roboto_text));

    private FontCatalog() {
    }

    /** A font: its title, its author where known (else null) and its licence text. */
    public static final class Entry {
        public final String key;
        public final int titleRes;
        /**
         * Boxed so that a font with no known author can hold null.
         */
        public final Integer authorRes;
        public final int textRes;

        /**
         * Resource ids are stored as given and resolved only when shown.
         */
        public Entry(String key, int titleRes, Integer authorRes, int textRes) {
            this.key = key;
            this.titleRes = titleRes;
            this.authorRes = authorRes;
            this.textRes = textRes;
        }
    }
}
