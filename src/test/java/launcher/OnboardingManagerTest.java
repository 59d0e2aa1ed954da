/*
 * Robolectric tests for OnboardingManager. It keeps seen-tip flags as bits of a long under KEY in
 * the default SharedPreferences. shouldShow and shouldShowFlag decide from those bits, premium
 * state and AppConfig, and createDialog builds dialogs whose buttons mark their tip seen and may
 * open another screen. Most tests use the Koin-provided manager and start HomeActivity, which
 * shows the next unseen tip. The click helper idles the main looper so that the next dialog or
 * started activity can be seen afterwards.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.SwitchCaseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingManagerTest {
    private static final String KEY = "dralalio.launcher.key.ONBOARDING_FLAGS";
    /**
     * The flag word the tests expect in preferences around the bits they change. Assertions
     * compare against it OR-ed or cleared with those bits.
     */
    private static final long STORED_DEFAULT = 1550265L;

    @Test
    public void startShowsAnUnseenTipOnHome() {
        start();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text(R.string.onboarding_bundle_v2), message(dialog));
        assertEquals(text(R.string.onboarding_button_see_tips), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void tipButtonMarksItSeenForGood() {
        start();
        click(latestDialog());
        // Clicking the bundle tip's button adds bit 64 to the stored word: STORED_DEFAULT | 64.
        assertEquals(STORED_DEFAULT | 64L, prefs().getLong(KEY, 0L));
        assertFalse(get(OnboardingManager.class).shouldShow(TipType.ONBOARDING_BUNDLE));
        // The next unseen tip follows
        assertEquals(text(R.string.theme_tip_title_v2), message(latestDialog()));

        AlertDialog before = latestDialog();
        Application app = RuntimeEnvironment.getApplication();
        // The application is terminated and re-created, and home is started again. The fresh
        // dialog still skips the bundle tip, which shows that the seen bit outlasts the first
        // manager and activity.
        app.onTerminate();
        app.onCreate();
        start();
        assertNotSame(before, latestDialog());
        assertEquals(text(R.string.theme_tip_title_v2), message(latestDialog()));
    }

    @Test
    public void themesAndProTipButtonsOpenTheirScreens() {
        HomeActivity home = start();
        click(latestDialog());
        // The themes tip follows on home
        OnboardingManager manager = get(OnboardingManager.class);
        assertTrue(manager.shouldShow(TipType.FREE_ONBOARDING_THEMES));
        click(latestDialog());
        assertFalse(manager.shouldShow(TipType.FREE_ONBOARDING_THEMES));
        // The themes tip's button starts ThemesActivity from home.
        assertEquals(ThemesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        get(PurchaseSource.class).setPurchased(true);
        assertTrue(manager.shouldShow(TipType.PRO_ONBOARDING_BUNDLE));
        // The pro tip is shown through createDialog with a TipHost rather than through home, and
        // its button starts PurchaseProActivity.
        click(manager.createDialog(TipType.PRO_ONBOARDING_BUNDLE, new TipHost(home)));
        assertFalse(manager.shouldShow(TipType.PRO_ONBOARDING_BUNDLE));
        assertEquals(PurchaseProActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStorePurchaseCountsAsPremium() throws Exception {
        get(com.android.billingclient.api.BillingClient.class).recordPurchase(
                new com.android.billingclient.api.Purchase("{\"productId\":\"pro\"}", "sig"));
        assertTrue(get(PremiumManager.class).getPremiumInfo().isPremium);
    }

    @Test
    public void premiumTipsFollowThePurchase() {
        OnboardingManager manager = get(OnboardingManager.class);
        PurchaseSource purchases = get(PurchaseSource.class);
        assertFalse(manager.shouldShow(TipType.PRO_ONBOARDING_BUNDLE));
        assertTrue(manager.shouldShow(TipType.FREE_ONBOARDING_THEMES));

        purchases.setPurchased(true);
        assertTrue(manager.shouldShow(TipType.PRO_ONBOARDING_BUNDLE));
        assertFalse(manager.shouldShow(TipType.FREE_ONBOARDING_THEMES));
        // Bit 524288 is now set in the stored word, so the purchase wrote to preferences rather
        // than only changing the answer.
        assertEquals(524288L, prefs().getLong(KEY, 0L) & 524288L);

        // Losing premium hides the premium tips again but leaves the free-themes tip seen
        purchases.setPurchased(false);
        assertFalse(manager.shouldShow(TipType.PRO_ONBOARDING_BUNDLE));
        assertFalse(manager.shouldShow(TipType.FREE_ONBOARDING_THEMES));
    }

    @Test
    public void notificationAndOptInTipsFollowFlagAndConfig() {
        OnboardingManager manager = get(OnboardingManager.class);
        AppConfig config = get(AppConfig.class);
        // updateFlags with false clears bit 16, so the Koin manager shows it.
        manager.updateFlags(false, 16L);
        assertTrue(manager.shouldShowFlag(16L));
        // A manager built with the feature off refuses bit 16 even though the stored word has it
        // cleared.
        assertFalse(manager(new TipDispatcher(), false).shouldShowFlag(16L));

        // Bit 2048 stays hidden while "allow_wellbeing_opt_in_prompt" is unset or false, and shows
        // only once it is true.
        assertFalse(manager.shouldShowFlag(2048L));
        config.prefs.edit().putBoolean("allow_wellbeing_opt_in_prompt", false).commit();
        assertFalse(manager.shouldShowFlag(2048L));
        config.prefs.edit().putBoolean("allow_wellbeing_opt_in_prompt", true).commit();
        assertTrue(manager.shouldShowFlag(2048L));
    }

    @Test
    public void updateFlagsWritesOnlyChanges() {
        OnboardingManager manager = get(OnboardingManager.class);
        // updateFlags returns true only when it changes the word it keeps.
        assertTrue(manager.updateFlags(true, 64L));
        prefs().edit().putLong(KEY, 0L).commit();
        // Preferences were set to 0 behind the manager's back. The manager still holds bit 64, so
        // it returns false, writes nothing and leaves the 0 in place.
        assertFalse(manager.updateFlags(true, 64L));
        assertEquals(0L, prefs().getLong(KEY, -1L));

        // A combined mask with one bit already set still writes; it maps to no tip
        assertTrue(manager.updateFlags(true, 64L | 4L));
        // The write stores the manager's own word rather than the edited 0, so preferences go from
        // 0 to STORED_DEFAULT | 68.
        assertEquals(STORED_DEFAULT | 68L, prefs().getLong(KEY, 0L));
        assertTrue(manager.updateFlags(false, 68L));
        // Clearing mask 68 removes both bits, leaving STORED_DEFAULT.
        assertEquals(STORED_DEFAULT, prefs().getLong(KEY, 0L));
    }

    @Test
    public void configChangeDispatchesPendingTips() {
        List<TipType> dispatched = new ArrayList<>();
        // Building a manager with the feature on hooks it to config changes. The dispatcher
        // records each tip passed to it, in order.
        manager(new TipDispatcher() {
            @Override
            public void dispatch(TipType tipType, OnboardingManager manager) {
                dispatched.add(tipType);
            }
        }, true);
        AppConfig config = get(AppConfig.class);
        // Anything dispatched while the manager was being built is dropped, so only the config
        // edits count.
        dispatched.clear();
        config.prefs.edit().putBoolean("show_link_email_tip", false).commit();
        assertEquals(Arrays.asList(TipType.WELLBEING_ANALYTICS_OPT_IN), dispatched);
        dispatched.clear();
        config.prefs.edit().putBoolean("show_link_email_tip", true).commit();
        // Turning the email tip back on dispatches both tips, with the opt-in first.
        assertEquals(Arrays.asList(TipType.WELLBEING_ANALYTICS_OPT_IN, TipType.PRO_ONBOARDING_LINK_EMAIL), dispatched);
    }

    @Test
    public void eachTipDialogMarksItsOwnTipSeen() {
        TipHost host = new TipHost(start());
        OnboardingManager manager = get(OnboardingManager.class);
        assertEquals(text(R.string.right_alphabet_onboarding_message),
                message(manager.createDialog(TipType.RIGHT_ALPHABET_ONBOARDING, host)));
        assertEquals(text(R.string.invite_gift_dialog_title), message(manager.createDialog(TipType.INVITE_ACCEPTED, host)));
        // PRO_PROMOTION has no dialog branch, so createDialog throws SwitchCaseException.
        assertThrows(SwitchCaseException.class, () -> manager.createDialog(TipType.PRO_PROMOTION, host));

        // The loop walks single bits from 1 to 1048576 (2^0 to 2^20).
        for (long flag = 1L; flag <= 1048576L; flag <<= 1) {
            if (flag == 2L || flag == 4L) {
                continue; // bit 2 has no tip; PRO_PROMOTION has no dialog
            }
            TipType tip = manager.flagToTip(flag);
            manager.updateFlags(false, flag);
            click(manager.createDialog(tip, host));
            // The flag is cleared before the click, so a true return here proves the button set
            // it, and this call clears it again.
            assertTrue(tip + " button", manager.updateFlags(false, flag));
            // The flag is clear again at this point, so the check below proves that cancelling a
            // fresh dialog also marks the tip seen once the looper runs.
            manager.createDialog(tip, host).cancel();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tip + " close", flag, prefs().getLong(KEY, 0L) & flag);
        }
    }

    /**
     * Builds a separate manager on the same AppConfig, preferences and PremiumManager, with a
     * chosen dispatcher and feature setting.
     */
    private static OnboardingManager manager(TipDispatcher dispatcher, boolean feature) {
        return new OnboardingManager(new FeatureFlags(feature), get(AppConfig.class), prefs(),
                get(PremiumManager.class), dispatcher, null, null, null, null);
    }

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    private static SharedPreferences prefs() {
        // These are the preferences that hold KEY, so tests read and edit the manager's stored
        // word directly.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog) {
        // Presses the positive button and idles the main looper so that work posted by the button,
        // such as the next dialog or an activity start, has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
