/*
 * Holds the SharedPreferences passed in as a public final field, as a LazyValueHolder.
 */
package dralalio.launcher.text;

import android.content.SharedPreferences;

import app.launcher.LazyValueHolder;

/**
 * The app's preferences.
 */
public final class AppPrefs implements LazyValueHolder {
    public final SharedPreferences prefs;

    public AppPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
