package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Moves a service's lifecycle along the events the service reports.
 */
public final class ServiceEventDispatcher {
    public final LifecycleRegistry lifecycle;

    public ServiceEventDispatcher(LifecycleOwner owner) {
        // The registry reports owner as the lifecycle owner to its observers.
        this.lifecycle = new LifecycleRegistry(owner);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // The registry moves its state and notifies observers of the change.
        lifecycle.handleLifecycleEvent(event);
    }
}
