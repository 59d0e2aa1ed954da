/*
 * Robolectric tests of HomeActivity's first-start screen, with native graphics so layout, drawing
 * and animations really run. Each test builds the activity through the shared controller. Helpers
 * then advance the main looper until the FirstStartFragment reaches step 2 (shown) or step 3 with
 * working buttons. The buttons are the way out: the positive one removes the fragment and records
 * onboarding in the Koin OnboardingRepository, except when ActivityManager reports a test monkey.
 * The negative one opens the system's home app settings.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/** The first start, shown by HomeActivity until onboarding is done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstStartTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity
     * controller.
     */
    private final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Each of up to 400 rounds moves the main looper clock on 50 ms, up to 20 s of looper
        // time, then sleeps 5 ms of real time so work on other threads can post its results. The
        // assert fails the test if the condition never becomes true.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    private FirstStartFragment start() {
        // setup() runs the activity up to resumed. idle() then runs everything posted during
        // start-up, so the fragment is in root_layout when it is looked up.
        HomeActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (FirstStartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.root_layout);
    }

    private static Rect bounds(View view) {
        // Window coordinates let views with different parents be compared for overlap.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Starts and plays through the logo and the (unloadable) intro video to the buttons. */
    private FirstStartFragment startToButtons() throws InterruptedException {
        FirstStartFragment fragment = start();
        // Step 3 with a click listener on the positive button means the logo and the intro video
        // have finished and the buttons work.
        runUntil(() -> fragment.getCurrentStep() == 3 && fragment.getPositiveButton().hasOnClickListeners());
        return fragment;
    }

    @Test
    public void firstStartShowsScreenAndMovesToStep2() throws Exception {
        FirstStartFragment fragment = start();
        HomeActivity activity = controller.get();
        // Straight after setup the fragment is already at step 2.
        assertEquals(2, fragment.getCurrentStep());
        assertTrue(activity.isFirstStartShown());
        assertEquals("Welcome to your new home screen", fragment.getSloganText().getText().toString());
        assertTrue(fragment.getLegalText().getText().toString().contains("Privacy Policy"));

        // The positive button gets its listener only once the entrance has run, so wait for that
        // before checking the buttons.
        runUntil(() -> fragment.getPositiveButton().hasOnClickListeners());
        assertEquals(View.VISIBLE, fragment.getVideoFallbackImage().getVisibility());
        assertEquals("Get started", fragment.getPositiveButton().getText().toString());
        assertTrue(fragment.getPositiveButton().isShown());
        assertTrue(fragment.getNegativeButton().isShown());
        // At the end of the entrance no two of its views overlap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float density = activity.getResources().getDisplayMetrics().density;
        // The positive button ends 20 dp below its layout position, within half a pixel after
        // converting by the screen density.
        assertEquals(20 * density, fragment.getPositiveButton().getTranslationY(), 0.5f);
        View[] views = {fragment.getSloganText(), fragment.getLegalText(), fragment.getPositiveButton(), fragment.getNegativeButton()};
        // Checks each pair of the four views once (i < j), six pairs in all.
        for (int i = 0; i < views.length; i++) {
            for (int j = i + 1; j < views.length; j++) {
                assertFalse(Rect.intersects(bounds(views[i]), bounds(views[j])));
            }
        }
        View root = activity.getWindow().getDecorView();
        // Draws the whole decor view into a bitmap of its size. The try-with-resources block
        // closes the stream after the PNG is written under target.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first_start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void getStartedSavesAndLeavesForHome() throws Exception {
        FirstStartFragment fragment = startToButtons();
        HomeActivity activity = controller.get();
        fragment.getPositiveButton().performClick();
        // The fragment leaves asynchronously, so wait until it is detached before checking the
        // activity's state.
        runUntil(() -> !fragment.isAdded());
        assertFalse(activity.isFirstStartShown());
        assertTrue(activity.getRootLayout().isShown());
        assertTrue(KoinJavaComponent.<OnboardingRepository>get(OnboardingRepository.class).isDone());

        // A new HomeActivity built after onboarding is done puts no first-start fragment into
        // root_layout.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentById(R.id.root_layout));
    }

    /** A device driven by the UI test monkey. */
    @Implements(ActivityManager.class)
    public static class MonkeyActivityManager extends ShadowActivityManager {
        /**
         * With this shadow, isUserAMonkey always returns true for the test that uses it.
         */
        @Implementation
        protected static boolean isUserAMonkey() {
            return true;
        }
    }

    @Test
    @Config(shadows = MonkeyActivityManager.class)
    public void underTestMonkeyGetStartedLeavesWithoutSaving() throws Exception {
        FirstStartFragment fragment = startToButtons();
        fragment.getPositiveButton().performClick();
        runUntil(() -> !fragment.isAdded());
        // The positive button still dismisses the screen, but under the monkey onboarding is not
        // recorded as done.
        assertFalse(KoinJavaComponent.<OnboardingRepository>get(OnboardingRepository.class).isDone());
    }

    @Test
    public void legalLinksOpenTheirPagesInTheBrowser() throws Exception {
        FirstStartFragment fragment = start();
        Spanned text = (Spanned) fragment.getLegalText().getText();
        // Each entry pairs a link's visible text with the URL it must open.
        String[][] links = {{"Privacy Policy", "https://example.com/privacy"}, {"Terms of Service", "https://example.com/terms"}};
        for (String[] link : links) {
            int at = text.toString().indexOf(link[0]);
            // Exactly one ClickableSpan must cover the link text. It is clicked with the legal
            // text view as the widget.
            ClickableSpan[] spans = text.getSpans(at, at + link[0].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(fragment.getLegalText());
            Intent intent = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
            // Each click must start a browsable VIEW intent for that link's URL.
            assertEquals(link[1], intent.getDataString());
        }
    }

    @Test
    public void secondButtonOpensTheChoiceOfHomeApp() throws Exception {
        FirstStartFragment fragment = startToButtons();
        fragment.getNegativeButton().performClick();
        // The negative button starts Settings.ACTION_HOME_SETTINGS, where the user picks the home
        // app.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void pauseAndResumeKeepTheScreenRegistered() {
        FirstStartFragment fragment = start();
        // Going through pause and resume must neither hide the screen nor drop the fragment from
        // the activity's listeners.
        controller.pause().resume();
        assertTrue(controller.get().isFirstStartShown());
        assertTrue(controller.get().getFragmentListeners().contains(fragment));
    }
}
