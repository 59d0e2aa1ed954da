package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * Loads an item's own drawable.
 */
public interface ActionHandler {
    Drawable load();
}
