package launcher;

import android.content.SharedPreferences;

/**
 * The app's remote configuration values, kept in preferences; a value never set reads as null.
 */
public final class AppConfig {
    public final SharedPreferences prefs;

    public AppConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Boolean getBoolean(String key) {
        return prefs.contains(key) ? prefs.getBoolean(key, false) : null;
    }
}
