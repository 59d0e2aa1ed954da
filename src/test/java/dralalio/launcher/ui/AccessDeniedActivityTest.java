/*
 * Robolectric test: pressing the grant_access button on AccessDeniedActivity must start the
 * app-details settings screen for the app's own package.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import dralalio.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessDeniedActivityTest {
    @Test
    public void grantAccessOpensTheAppsSettings() throws Exception {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        activity.findViewById(R.id.grant_access).performClick();
        Intent started = null;
        // The start need not happen during the click itself. The loop polls up to 50 times, 20 ms
        // apart in real time (about one second), idling the main looper each time. If nothing
        // starts, started stays null and the next line throws NullPointerException.
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The data is a package: URI naming the app's own package.
        assertEquals("package:dralalio.launcher", started.getDataString());
    }
}
