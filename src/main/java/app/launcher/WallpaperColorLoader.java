package app.launcher;

import android.icu.util.ULocale;

import java.util.Locale;

public final class WallpaperColorLoader {
    private WallpaperColorLoader() {
    }

    /**
     * The script the locale is written in, its likely one where the locale names none ("ru" gives
     * "Cyrl").
     */
    public static String scriptOf(Locale locale) {
        // Likely subtags fill only what is missing, so an explicit script such as sr-Latn stays.
        return ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
    }
}
