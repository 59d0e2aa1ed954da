package app.launcher;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Follows the window insets a view is given.
 */
public interface ViewListener extends OnApplyWindowInsetsListener {
}
