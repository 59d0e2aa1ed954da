/*
 * Checks that a suspending link action, performed on a live settings activity, runs its handler
 * off the calling thread, that the handler's help link opens a view intent for the link, and that
 * the action is not selectable.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import dralalio.launcher.settings.SettingsActivity;
import org.robolectric.Robolectric;

/** A link action performed from a menu or sheet on the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SuspendingLinkActionTest {
    @Test
    public void theLinkActionStartsAViewIntentForItsLinkInTheBackground() throws InterruptedException {
        // setup() takes the activity through its start-up so it can start other activities.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String link = "https://help.homescreen.example/licences";
        Thread[] ranOn = new Thread[1];
        // The handler records the thread it runs on and returns Unit, the value perform is
        // expected to hand back.
        SuspendingLinkAction action = new SuspendingLinkAction("Licences", context -> {
            ranOn[0] = Thread.currentThread();
            new HelpLink(9, context, link).run();
            return Unit.INSTANCE;
        }, null, link, null, null);

        // runBlocking drives perform on this thread, with the continuation supplied by the Kotlin
        // builder.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> action.perform(activity, false, continuation));
        assertEquals(Unit.INSTANCE, result);
        // The handler ran on a thread other than the test's.
        assertNotSame(Thread.currentThread(), ranOn[0]);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getDataString());
        // Link actions are not selectable.
        assertFalse(action.isSelectable());
    }
}
