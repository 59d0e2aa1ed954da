/*
 * Tests ComponentHolder by building it around a different collaborator in each case: a
 * BreadcrumbSink, a SignInHolder or a DelayProvider, plus the static getInstance singleton. The
 * sign-in test clears the static sInstance before it starts, so getInstance loads the preferences
 * written just before, and clears it again at the end, so later tests in the same JVM get a fresh
 * instance.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merged holder's pieces: event JSON, breadcrumbs, sign-in storage and retry delays. */
@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    /**
     * The exact JSON expected for the event "open" with the Bundle {a=1}: the name, then the
     * parameters as a nested object.
     */
    private static final String EVENT = "{\"name\":\"open\",\"parameters\":{\"a\":1}}";

    private static Bundle params() {
        Bundle params = new Bundle();
        params.putInt("a", 1);
        return params;
    }

    @Test
    public void anEventBecomesJsonAndABreadcrumbTimedFromTheStart() throws JSONException {
        assertEquals(EVENT, ComponentHolder.buildEventJson("open", params()));
        // The core's start time is set one second in the past. The worker's TaskQueue runs each
        // task inline, so the breadcrumb is already in core.log when the test reads it.
        CrashCore core = new CrashCore(System.currentTimeMillis() - 1000, new BackgroundWorker((TaskQueue) Runnable::run));
        new ComponentHolder(new BreadcrumbSink(core)).onEvent("open", params());
        String line = core.log.get(0);
        // A log line has the form "<ms since start> $A$:<event json>". The elapsed time must be at
        // least 1000 and under a minute, which leaves room for a slow run.
        long time = Long.parseLong(line.substring(0, line.indexOf(' ')));
        assertTrue(time >= 1000 && time < 60_000);
        assertEquals("$A$:" + EVENT, line.substring(line.indexOf(' ') + 1));
    }

    @Test
    public void theSignInStorageLoadsOnceAndClears() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        // The options entry "{broken" cannot be parsed. Loading must still succeed and keep the
        // account name.
        prefs.edit().putString("defaultGoogleSignInAccount", "ann").putString("googleSignInOptions:ann", "{broken").commit();
        ComponentHolder.sInstance = null;
        ComponentHolder storage = ComponentHolder.getInstance(context);
        // A second call returns the same object instead of loading again.
        assertSame(storage, ComponentHolder.getInstance(context));
        assertEquals("ann", ((PreferenceStore) storage.delegate).getString("defaultGoogleSignInAccount"));
        SignInHolder signIn = new SignInHolder();
        signIn.storage = storage;
        // Clearing through a holder that wraps the SignInHolder, with the singleton as its
        // storage, must empty the whole preferences file.
        new ComponentHolder(signIn).clearPreferences();
        assertTrue(prefs.getAll().isEmpty());
        ComponentHolder.sInstance = null;
    }

    @Test
    public void aRetryWaitsTheProviderDelayOnce() {
        ComponentHolder delays = new ComponentHolder((DelayProvider) () -> 500L);
        // The anonymous Retryable overrides nothing. Wrapping it takes the provider's 500 ms as
        // the delay.
        DelayedRetryable wrapped = (DelayedRetryable) delays.wrapWithDelay(new Retryable() { });
        assertEquals(500L, wrapped.delayMillis);
        // Wrapping an object that is already a DelayedRetryable returns it unchanged, so the delay
        // is not applied twice.
        assertSame(wrapped, delays.wrapWithDelay(wrapped));
    }
}
