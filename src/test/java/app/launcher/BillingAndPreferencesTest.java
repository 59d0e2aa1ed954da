/*
 * Checks two behaviours under Robolectric. The billing library's proxy activity must hand its
 * dialog's result to the caller's ResultReceiver and finish. ValueHolder2 must clear the app-id
 * preferences on its first construction but not on a later one.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingAndPreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the receiver's result code and extras as filled by onReceiveResult; each call of
     * showDialogAndAnswer overwrites them.
     */
    private final Object[] received = new Object[2];

    /**
     * Starts the proxy activity with a receiver and a dialog PendingIntent, then answers the
     * intent-sender request it made with resultCode and data through the activity result registry.
     */
    private ProxyBillingActivityV2 showDialogAndAnswer(int resultCode, Intent data) {
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle extras) {
                received[0] = code;
                received[1] = extras;
            }
        };
        PendingIntent dialog = PendingIntent.getActivity(app, 0, new Intent("billing.DIALOG"), PendingIntent.FLAG_IMMUTABLE);
        Intent start = new Intent(app, ProxyBillingActivityV2.class)
                .putExtra("result_receiver", receiver).putExtra("dialog_intent", dialog);
        ProxyBillingActivityV2 activity = Robolectric.buildActivity(ProxyBillingActivityV2.class, start).setup().get();
        // The request code of the launched dialog is what the registry needs to route the answer
        // back to the activity.
        int request = shadowOf(activity).getLastIntentSenderRequest().requestCode;
        activity.getActivityResultRegistry().dispatchResult(request, resultCode, data);
        return activity;
    }

    @Test
    public void billingDialogResultReachesItsReceiver() {
        ProxyBillingActivityV2 answered = showDialogAndAnswer(Activity.RESULT_OK,
                new Intent().putExtra("RESPONSE_CODE", 0).putExtra("token", "t1"));
        // RESPONSE_CODE 0 arrives as the result code, and the extras carry the token.
        assertEquals(0, received[0]);
        assertEquals("t1", ((Bundle) received[1]).getString("token"));
        assertTrue(answered.isFinishing());

        // A dialog closed without a result intent reports ERROR.
        ProxyBillingActivityV2 dismissed = showDialogAndAnswer(Activity.RESULT_CANCELED, null);
        assertEquals(6, received[0]);
        assertNull(received[1]);
        assertTrue(dismissed.isFinishing());
    }

    @Test
    public void restoredAppIdPreferencesAreWipedOnce() {
        SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("id", "restored").commit();
        // The first construction wipes the restored value.
        new ValueHolder2(app);
        assertTrue(prefs.getAll().isEmpty());

        prefs.edit().putString("id", "new").commit();
        // The second construction leaves the new value in place, so the wipe happens only once.
        new ValueHolder2(app);
        assertEquals("new", prefs.getString("id", null));
    }
}
