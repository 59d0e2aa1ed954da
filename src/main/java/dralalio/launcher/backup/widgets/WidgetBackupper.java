package dralalio.launcher.backup.widgets;

import app.launcher.ProviderHolder;

/**
 * Backs widgets up and restores them.
 */
public final class WidgetBackupper {
    /** Runs the backup's tasks, and loads the stored items where it is also a Provider. */
    public final ProviderHolder providerHolder;

    public WidgetBackupper(ProviderHolder providerHolder) {
        this.providerHolder = providerHolder;
    }
}
