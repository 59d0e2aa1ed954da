package app.launcher;

import android.view.Menu;

/**
 * A menu whose items can open sub-menus.
 */
public interface ActionMenu extends Menu {
}
