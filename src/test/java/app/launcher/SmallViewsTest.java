/*
 * Robolectric tests for small launcher helpers: locale preference checks, a lifecycle-aware
 * service, building a StaticLayout from a TextView's settings, passing SeekBar progress to a host
 * callback, and forwarding animator events to a wallpaper crop view. Each test builds its subject
 * against the application context and checks only what comes out. The locale test changes the
 * process-wide default Locale and restores it in a finally block, so later tests see the original.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.LocaleList;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import dralalio.launcher.theming.wallpapers.WallpaperCropView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SmallViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An empty subclass, so Robolectric can build the base service and drive its lifecycle without
     * any extra behaviour.
     */
    public static class PlainService extends LifecycleAwareService {
    }

    @Test
    public void preferredLanguagesFromTheLocaleList() {
        Locale saved = Locale.getDefault();
        try {
            // Pinning the default to US makes the first checks depend on the list alone; the later
            // switch to Japanese shows that the default locale is consulted too.
            Locale.setDefault(Locale.US);
            LocaleSet chineseFirst = new LocaleSet(LocaleList.forLanguageTags("en,zh-CN,ja"));
            assertTrue(chineseFirst.prefersChinese());
            assertFalse(chineseFirst.prefersJapanese());
            assertTrue(new LocaleSet(LocaleList.forLanguageTags("ja,zh")).prefersJapanese());
            assertTrue(new LocaleSet(LocaleList.forLanguageTags("en,ru")).prefersRussian());
            // Ukrainian listed before Russian means Russian is not preferred, whereas English
            // before Russian still counts as a Russian preference.
            assertFalse(new LocaleSet(LocaleList.forLanguageTags("uk,ru")).prefersRussian());
            assertFalse(new LocaleSet(LocaleList.forLanguageTags("en")).prefersRussian());
            Locale.setDefault(new Locale("ja"));
            // With the default set to Japanese, a list holding only Chinese still reports a
            // Japanese preference.
            assertTrue(new LocaleSet(LocaleList.forLanguageTags("zh")).prefersJapanese());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void serviceLifecycleMovesWithTheService() {
        // create() alone leaves the lifecycle at CREATED; startCommand moves it to STARTED and
        // destroy to DESTROYED, so the owner follows the service callbacks.
        ServiceController<PlainService> controller = Robolectric.buildService(PlainService.class).create();
        Lifecycle lifecycle = controller.get().getLifecycle();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        controller.startCommand(0, 1);
        assertEquals(Lifecycle.State.STARTED, lifecycle.getCurrentState());
        controller.destroy();
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
    }

    @Test
    public void staticLayoutLikeTheTextView() {
        TextView textView = new TextView(context);
        // Extra spacing 4 and multiplier 1.5 are set on the view so the assertions can show that
        // the layout copies them from it.
        textView.setLineSpacing(4f, 1.5f);
        List<TextView> configured = new ArrayList<>();
        // The configurator callback records the view it receives, so the test can check that it
        // got this TextView.
        StaticLayout layout = StaticLayoutFactory.createLayout("some text", Layout.Alignment.ALIGN_CENTER, 80, -1,
                textView, textView.getPaint(), (builder, view) -> configured.add(view));
        assertEquals(80, layout.getWidth());
        assertEquals(1.5f, layout.getSpacingMultiplier(), 0f);
        assertEquals(4f, layout.getSpacingAdd(), 0f);
        assertEquals(Layout.Alignment.ALIGN_CENTER, layout.getAlignment());
        assertSame(textView, configured.get(0));
        // A configurator that throws ClassCastException does not stop the layout being built; it
        // still gets width 40.
        StaticLayout skipped = StaticLayoutFactory.createLayout("text", Layout.Alignment.ALIGN_NORMAL, 40, 1,
                textView, textView.getPaint(), (builder, view) -> { throw new ClassCastException(); });
        assertEquals(40, skipped.getWidth());
    }

    @Test
    public void seekBarProgressGoesToTheHost() {
        List<String> seen = new ArrayList<>();
        SeekBar seekBar = new SeekBar(context);
        // The host callback gets the progress and a flag that is true only when tracking stops.
        SeekBarProgressListener listener = new SeekBarProgressListener((progress, done) -> seen.add(progress + ":" + done));
        seekBar.setOnSeekBarChangeListener(listener);
        // Setting progress from code adds no report, since the list ends with exactly two entries.
        seekBar.setProgress(30);
        // A user change to 40 is passed on with false; stopping the touch then reports the bar's
        // own progress, 30, with true.
        listener.onProgressChanged(seekBar, 40, true);
        listener.onStopTrackingTouch(seekBar);
        assertEquals(List.of("40:false", "30:true"), seen);
    }

    @Test
    public void cropViewHearsItsAnimations() {
        int[] ends = new int[1];
        // Overriding onAnimationEnded lets the test count how often the listener reports an end.
        WallpaperCropView view = new WallpaperCropView(context, null) {
            @Override
            public void onAnimationEnded() {
                ends[0]++;
            }
        };
        ValueAnimator ending = ValueAnimator.ofFloat(0f, 1f);
        // With 0 as the second argument, ending the animator reports one end and leaves
        // animationStarted false.
        ending.addListener(new CropViewAnimationListener(view, 0));
        ending.start();
        ending.end();
        assertEquals(1, ends[0]);
        assertFalse(view.animationStarted);

        ValueAnimator starting = ValueAnimator.ofFloat(0f, 1f);
        // With 1, the start sets animationStarted and the end is not reported, so the count stays
        // at 1.
        starting.addListener(new CropViewAnimationListener(view, 1));
        starting.start();
        starting.end();
        assertTrue(view.animationStarted);
        assertEquals(1, ends[0]);
    }
}
