/*
 * Callback interface for menu events, each paired with the menu that raised it.
 */
package app.launcher;

import android.view.MenuItem;

public interface MenuListener
{
    void onItemAction(final ActionMenu menu, final ActionMenuItem item);
    
    void onMenuItemSelected(final ActionMenu menu, final MenuItem item);
}
