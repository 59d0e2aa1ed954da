/*
 * Checks the home screen's OverlapClockView. Its text follows the time source and moves on with
 * each time-tick broadcast, its colours and shadow come from the layout, and its alignment changes
 * both where the digits are drawn and its padding and margin. The TimeSource from Koin has its
 * clock replaced by a fixed one so the text is predictable. The drawn window is saved as a PNG.
 */
package dralalio.launcher.ataglance.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.launcher.SystemTimeSource;
import app.launcher.TextShadow;
import app.launcher.TimeSource;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.io.FileOutputStream;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlapClockViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Broadcasts the minute tick and idles the main looper, so registered receivers handle it
     * before the next assertion.
     */
    private void tick() {
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheSourceTimeAndMovesOnWithTheTick() throws Exception {
        SystemTimeSource source = (SystemTimeSource) KoinJavaComponent.get(TimeSource.class);
        // Fixes the source at 09:05 UTC by writing the clock field directly.
        source.clock = Clock.fixed(Instant.parse("2024-05-01T09:05:00Z"), ZoneOffset.UTC);
        tick();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        OverlapClockView clock = activity.findViewById(R.id.clock);
        assertEquals("09:05", clock.text);
        // Colors from the layout's attributes; light colors get the light shadow.
        assertEquals(0xFF8FC8FF, clock.secondaryPaint.getColor());
        assertEquals(new TextShadow(4, 0, 2, 0x66000000), clock.appliedShadow);
        // Clock.offset shifts the fixed clock one minute on, and the following tick moves the text
        // to 09:06.
        source.clock = Clock.offset(source.clock, Duration.ofMinutes(1));
        tick();
        assertEquals("09:06", clock.text);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/clock.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startAndCentrePlaceTheDigitsApart() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        OverlapClockView clock = activity.findViewById(R.id.clock);
        float density = app.getResources().getDisplayMetrics().density;
        float[] translation = new float[1];
        // Records the x offset of each translate call and skips the actual move, so the test can
        // read where onDraw places the digits.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void translate(float dx, float dy) {
                translation[0] = dx;
            }
        };
        // The digits' width is taken from the view's char positions, rounded to whole pixels. For
        // example, a 400 px view with 200 px of digits centres them at x = 100.
        int innerWidth = Math.round(clock.charPositions[4]);
        clock.onDraw(canvas);
        assertEquals((clock.getWidth() - innerWidth) / 2f, translation[0], 0.01f);
        // Centred alignment gives 32 dp of bottom padding and no start margin. START changes these
        // to 4 dp and 8 dp.
        assertEquals(Math.round(32 * density), clock.getPaddingBottom());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) clock.getLayoutParams()).getMarginStart());

        // START draws from x = 0.
        clock.setHorizontalAlignment(HorizontalClockAlignment.START);
        clock.onDraw(canvas);
        assertEquals(0f, translation[0], 0.01f);
        assertEquals(Math.round(4 * density), clock.getPaddingBottom());
        assertEquals(Math.round(8 * density), ((ViewGroup.MarginLayoutParams) clock.getLayoutParams()).getMarginStart());
    }
}
