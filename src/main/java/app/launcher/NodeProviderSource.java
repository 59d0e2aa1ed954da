package app.launcher;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Gives the accessibility nodes of a view's virtual children and performs their actions.
 */
public interface NodeProviderSource {
    AccessibilityNodeInfoCompat findHolder(int component);

    AccessibilityNodeInfoCompat getHolder(int which);

    /**
     * The boolean result reports back whether the action on the virtual child took effect.
     */
    boolean performAction(int action, int amount, Bundle args);
}
