/*
 * Decides whether the device leans toward Japanese, Chinese or Russian, using the default locale
 * and an ordered LocaleList. Each check returns true at once if the default locale has that
 * language. Otherwise it walks the list, and the first decisive entry wins, with false when none
 * is found. equals and hashCode depend only on the wrapped list.
 */
package app.launcher;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleSet {
    public static final LocaleSetCompanion Companion = new LocaleSetCompanion();
    public final LocaleList localeList;

    /**
     * Reads the JVM default on each call, not the list, and throws IllegalArgumentException if it
     * is null.
     */
    public final Locale getDefaultLocale() {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            throw new IllegalArgumentException("Default locale was null");
        }
        return locale;
    }

    public LocaleSet(LocaleList localeList) {
        this.localeList = localeList;
    }

    public final boolean prefersJapanese() {
        if (!"ja".equals(getDefaultLocale().getLanguage())) {
            int size = this.localeList.size();
            // Null entries are skipped. With default en and list [en, zh, ja] the result is false,
            // because zh is reached before ja. An empty list gives false.
            for (int i = 0; i < size; i++) {
                Locale locale = this.localeList.get(i);
                if (locale != null) {
                    if ("ja".equals(locale.getLanguage())) {
                        return true;
                    }
                    if ("zh".equals(locale.getLanguage())) {
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final boolean prefersChinese() {
        // Mirror of prefersJapanese: the first "zh" or "ja" entry in list order decides.
        if (!"zh".equals(getDefaultLocale().getLanguage())) {
            int size = this.localeList.size();
            for (int i = 0; i < size; i++) {
                Locale locale = this.localeList.get(i);
                if (locale != null) {
                    if ("zh".equals(locale.getLanguage())) {
                        return true;
                    }
                    if ("ja".equals(locale.getLanguage())) {
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final boolean prefersRussian() {
        if (!"ru".equals(getDefaultLocale().getLanguage())) {
            int size = this.localeList.size();
            for (int i = 0; i < size; i++) {
                Locale locale = this.localeList.get(i);
                if (locale != null) {
                    // The ru check comes first, so a Russian entry in Cyrillic script still gives
                    // true. Any other entry whose script is Cyrl, if reached first, makes the
                    // answer false.
                    if ("ru".equals(locale.getLanguage())) {
                        return true;
                    }
                    if (WallpaperColorLoader.scriptOf(locale).equals("Cyrl")) {
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleSet)) {
            return false;
        }
        // Equality depends only on the wrapped list, which matches hashCode.
        if (!Delay.areEqual(this.localeList, ((LocaleSet) obj).localeList)) {
            return false;
        }
        return true;
    }
}
