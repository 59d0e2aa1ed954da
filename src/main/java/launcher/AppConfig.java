package launcher;

import android.content.SharedPreferences;

/**
 * The app's remote configuration values, kept in preferences; a value never set reads as null.
 * `changes` hears of each value that comes in.
 */
public final class AppConfig {
    public final SharedPreferences prefs;
    public final ConfigChanges changes = new ConfigChanges();
    // Preferences hold their listeners weakly, so this one is kept here.
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> changes.notifyListeners();

    public AppConfig(SharedPreferences prefs) {
        this.prefs = prefs;
        // Never unregistered, so changes hears of every key that changes, not only config values.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public Boolean getBoolean(String key) {
        // contains is checked first, because getBoolean cannot tell a stored false from its
        // default.
        return prefs.contains(key) ? prefs.getBoolean(key, false) : null;
    }
}
