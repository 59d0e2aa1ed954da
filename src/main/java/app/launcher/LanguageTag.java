package app.launcher;

import java.util.Locale;

/**
 * Prints as the language tag of the current locale, e.g. "en-US".
 */
public final class LanguageTag {
    @Override
    public String toString() {
        // Read on each call, so a later locale change shows at the next toString.
        return Locale.getDefault().toLanguageTag();
    }
}
