package app.launcher;

import android.content.Context;

import dralalio.launcher.settings.SettingsActivity;

/**
 * A settings screen: builds its preferences into the screen it is opened from.
 */
public abstract class PreferenceFragmentBase {
    public final Context context;
    public final String screenKey;

    public PreferenceFragmentBase(FragmentConfig config, String screenKey) {
        this.context = config.context;
        this.screenKey = screenKey;
    }

    public abstract PreferenceScreen createPreferenceScreen(SettingsActivity activity, PreferenceScreenBuilder parentScreenBuilder);

    /** The line shown under the screen's title where it is listed, or null for none. */
    public abstract String getSummary();
}
