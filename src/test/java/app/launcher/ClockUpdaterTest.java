/*
 * Checks the clock's formatting against a fixed clock. It covers ClockUpdater's 12- and 24-hour
 * patterns for a local time and for epoch millis. It also checks that a locale change with no
 * 12/24 setting switches both the home screen's clock view and the updater's current time to 24
 * hours. setUp fixes the shared SystemTimeSource from Koin at 12:05 UTC in Berlin and starts each
 * test in 12-hour form.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.provider.Settings;
import dralalio.launcher.R;
import dralalio.launcher.ataglance.clock.OverlapClockView;
import dralalio.launcher.ui.HomeActivity;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockUpdaterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SystemTimeSource source;

    @Before
    public void setUp() {
        // 12:05 UTC is 14:05 in Berlin (summer time).
        source = (SystemTimeSource) KoinJavaComponent.get(TimeSource.class);
        // The source's clock is replaced with a fixed one, so every read of the time gives the
        // same instant.
        source.clock = Clock.fixed(Instant.parse("2024-05-01T12:05:00Z"), ZoneId.of("Europe/Berlin"));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Idling the main looper delivers the time-tick broadcast before the test runs.
        shadowOf(Looper.getMainLooper()).idle();
        setFormat("12");
    }

    private void setFormat(String hours) {
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, hours);
    }

    @Test
    public void formatsTimeAndEpochMillisIn12And24HourForms() {
        ClockUpdater updater = KoinJavaComponent.get(ClockUpdater.class);
        LocalDateTime time = LocalDateTime.of(2024, 5, 1, 14, 5);
        long summer = Instant.parse("2024-05-01T12:05:00Z").toEpochMilli();
        long winter = Instant.parse("2024-01-10T13:05:00Z").toEpochMilli();
        assertEquals("2:05", updater.formatTime(time));
        assertEquals("2:05 PM", updater.formatFullTime(summer));
        // The winter instant 13:05 UTC is also 14:05 in Berlin, whose winter offset is one hour
        // less, so both instants print the same.
        assertEquals("2:05 PM", updater.formatFullTime(winter));
        setFormat("24");
        // The patterns are rebuilt here after the setting changes, before formatting again.
        updater.updatePatterns();
        assertEquals("14:05", updater.formatTime(time));
        assertEquals("14:05", updater.formatFullTime(winter));
    }

    @Test
    public void configurationChangeTo24HourRebuildsPatternsAndRefreshes() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        OverlapClockView clock = activity.findViewById(R.id.clock);
        ClockUpdater updater = KoinJavaComponent.get(ClockUpdater.class);
        // In 12-hour form the updater's current time reads 2:05, while the view shows 02:05 with a
        // leading zero.
        assertEquals("2:05 02:05", updater.currentTime + " " + clock.text);
        // No 12/24 setting: a German locale writes time in 24 hours.
        setFormat(null);
        Locale.setDefault(Locale.GERMANY);
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(Locale.GERMANY);
        app.getResources().updateConfiguration(config, app.getResources().getDisplayMetrics());
        // The German locale is set as the default, in the resources and through
        // onConfigurationChanged, before the 24-hour text is checked.
        app.onConfigurationChanged(config);
        assertEquals("14:05 14:05", updater.currentTime + " " + clock.text);
    }
}
