/*
 * Adapts a NodeProviderSource to the platform AccessibilityNodeProvider. Each node request is
 * looked up in the source, and the compat wrapper it returns is unwrapped to the framework object.
 * Actions are forwarded unchanged with their result. A null from the source reaches the framework
 * as a null node.
 */
package app.launcher;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The platform node provider that answers from a NodeProviderSource.
 */
public class BaseCallback extends AccessibilityNodeProvider {
    private final NodeProviderSource source;

    public BaseCallback(NodeProviderSource source) {
        this.source = source;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = source.findHolder(virtualViewId);
        return node == null ? null : node.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The framework passes a focus type here (input or accessibility focus), not a virtual
        // view id, and getHolder receives that value as it is.
        AccessibilityNodeInfoCompat node = source.getHolder(focus);
        return node == null ? null : node.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return source.performAction(virtualViewId, action, arguments);
    }
}
