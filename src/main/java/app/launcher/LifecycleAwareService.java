/*
 * Gives an Android Service a Lifecycle by forwarding its callbacks as events to a
 * ServiceEventDispatcher, whose registry is what getLifecycle returns. Creation sends ON_CREATE,
 * and both binding and starting send ON_START. Destruction sends ON_STOP and then ON_DESTROY,
 * before the platform's own teardown runs.
 */
package app.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleAwareService extends Service implements LifecycleOwner {

    public final ServiceEventDispatcher dispatcher = new ServiceEventDispatcher(this);

    @Override
    public final LifecycleRegistry getLifecycle() {
        return dispatcher.lifecycle;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // No binder is returned, so binding only counts as a start for the lifecycle.
        return null;
    }

    @Override
    public void onCreate() {
        dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // ON_STOP goes first so that observers pass through the stopped state before being
        // destroyed.
        dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
