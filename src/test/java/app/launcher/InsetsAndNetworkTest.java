/*
 * Exercises two launcher pieces under Robolectric: how window-insets animation callbacks are
 * dispatched down a view tree, and what the singleton network monitor reports for one connectivity
 * request. The insets test finds callbacks through a view tag and logs every phase each callback
 * receives as a string in the shared events list, then compares the whole order at once. The
 * network test registers a request against the shadow connectivity manager and drives capability
 * changes and a loss by hand. It then checks the sequence of results and releases the handle.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import dralalio.launcher.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsAndNetworkTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Log of "phase name" strings in the order callbacks ran; JUnit makes a fresh instance per
     * test, so only the insets test fills it.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Builds a callback that logs each phase under the given name and attaches it to the view,
     * wrapped in InsetsAnimationCallbackTag, under the tag id the dispatcher reads.
     */
    private InsetsAnimationCallback callback(View view, String name) {
        InsetsAnimationCallback callback = new InsetsAnimationCallback() {
            @Override
            public void onPrepare() {
                events.add("prepare " + name);
            }

            @Override
            public void onStart(WindowInsetsAnimationCompat.BoundsCompat bounds) {
                events.add("start " + name);
            }

            @Override
            public void onProgress(WindowInsetsCompat insets, List runningAnimations) {
                events.add("progress " + name);
            }

            @Override
            public void onEnd() {
                events.add("end " + name);
            }
        };
        view.setTag(R.id.tag_window_insets_animation_callback, new InsetsAnimationCallbackTag(callback));
        return callback;
    }

    @Test
    public void insetsCallbacksReachTheViewsInOrderAndStopAtTheFirst() {
        // root -> a (callback) -> nested (callback); root -> plain -> b (callback)
        FrameLayout root = new FrameLayout(context);
        FrameLayout a = new FrameLayout(context);
        View nested = new View(context);
        FrameLayout plain = new FrameLayout(context);
        View b = new View(context);
        root.addView(a);
        a.addView(nested);
        root.addView(plain);
        plain.addView(b);
        callback(a, "a");
        InsetsAnimationCallback nestedCallback = callback(nested, "nested");
        callback(b, "b");
        // A plain string under the same tag id must not count as a callback, so lookup on plain
        // gives null and dispatch still descends through plain to reach b.
        plain.setTag(R.id.tag_window_insets_animation_callback, "not a callback");
        assertNull(WindowInsetsAnimations.getAnimationCallback(plain));

        WindowInsetsAnimationCompat animation = new WindowInsetsAnimationCompat(WindowInsetsCompat.Type.ime(), null, 200);
        WindowInsets insets = new WindowInsets.Builder().build();
        WindowInsetsAnimations.dispatchApplyInsets(root, animation, insets, false);
        // Every callback gets the insets, even one nested under another.
        assertSame(insets, nestedCallback.dispatchedInsets);
        // Each phase is dispatched over the whole tree before the next, so the log groups by
        // phase. Nested's callback would log if it ran, yet it never appears: dispatch stops at
        // a's callback for a's subtree, though the applied insets above did reach nested.
        WindowInsetsAnimations.dispatchInsetsAnimation(root, animation, null);
        WindowInsetsAnimations.dispatchAnimationUpdate(root, WindowInsetsCompat.CONSUMED, Collections.singletonList(animation));
        WindowInsetsAnimations.dispatchAnimationEnd(root, animation);
        assertEquals(List.of("prepare a", "prepare b", "start a", "start b", "progress a", "progress b", "end a", "end b"), events);
    }

    @Test
    public void networkMonitorReportsMetThenUnmetAfterALoss() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network network = manager.getActiveNetwork();
        // The request asks only for internet, and met copies exactly the request's capabilities,
        // so the shadow network satisfies it.
        NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        NetworkCapabilities.Builder met = new NetworkCapabilities.Builder();
        for (int capability : request.getCapabilities()) {
            met.addCapability(capability);
        }
        // Capabilities are set before registering, so the monitor reports SATISFIED straight away;
        // that is results[0].
        shadowOf(manager).setNetworkCapabilities(network, met.build());
        List<Object> results = new ArrayList<>();

        RequestHandle handle = NetworkStateMonitor.instance.registerRequest(manager, request, result -> results.add(result));
        assertTrue(shadowOf(manager).getNetworkCallbacks().contains(NetworkStateMonitor.instance));
        // An empty capability set fails the request, met satisfies it again, and the loss fails it
        // once more. That gives four results: satisfied, failure with reason 7, satisfied, failure
        // with reason 7.
        NetworkStateMonitor.instance.onCapabilitiesChanged(network, new NetworkCapabilities.Builder().build());
        NetworkStateMonitor.instance.onCapabilitiesChanged(network, met.build());
        NetworkStateMonitor.instance.onLost(network);

        assertEquals(4, results.size());
        assertSame(RequestResult.SATISFIED, results.get(0));
        assertEquals(7, ((RequestFailure) results.get(1)).reason);
        assertSame(RequestResult.SATISFIED, results.get(2));
        assertEquals(7, ((RequestFailure) results.get(3)).reason);

        // With this single request registered, invoking the handle empties the monitor's static
        // callbacks and unregisters the monitor from the manager.
        handle.invoke();
        assertTrue(NetworkStateMonitor.callbacks.isEmpty());
        assertFalse(shadowOf(manager).getNetworkCallbacks().contains(NetworkStateMonitor.instance));
    }
}
