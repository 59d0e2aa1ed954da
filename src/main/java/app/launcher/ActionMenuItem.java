package app.launcher;

import android.view.MenuItem;

/**
 * An item of an ActionMenu.
 */
public interface ActionMenuItem extends MenuItem {
}
