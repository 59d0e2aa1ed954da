package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Preferences read and written by key: the sign-in store (the signed-in account and its options,
 * kept in the sign-in preferences) and boolean flags.
 */
public final class PreferenceStore {
    public final Lock lock = new ReentrantLock();
    public final SharedPreferences prefs;
    private Map<String, ?> values = Collections.emptyMap();

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PreferenceStore of(Context context) {
        return new PreferenceStore(context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE));
    }

    /** The key of an entry stored for an account, e.g. "googleSignInOptions:ann". */
    public static String keyFor(String prefix, String accountName) {
        return prefix + ":" + accountName;
    }

    /** Reads the stored entries, which getString then answers from. */
    public void load() {
        lock.lock();
        try {
            values = new HashMap<>(prefs.getAll());
        } finally {
            lock.unlock();
        }
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Flips the flag (defaultValue while unset) and gives its new value; commit writes it at once. */
    public boolean toggleFlag(String key, boolean defaultValue, boolean commit) {
        boolean value = !prefs.getBoolean(key, defaultValue);
        SharedPreferences.Editor edit = prefs.edit().putBoolean(key, value);
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
        return value;
    }
}
