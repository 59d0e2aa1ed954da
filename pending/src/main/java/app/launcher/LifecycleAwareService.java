package app.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleAwareService extends Service implements LifecycleHolder {

    public final ServiceEventDispatcher lifecycleRegistry = new ServiceEventDispatcher(this);

    @Override
    public final LifecycleTracker getLifecycle() {
        return (LifecycleTracker) lifecycleRegistry.lifecycle;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding counts as a start too, so observers see ON_START even for bound-only use.
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        // Sent before super, so observers see creation before any subclass setup that runs after
        // super.onCreate.
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // ON_STOP goes out before ON_DESTROY, so observers always see a stop first.
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
