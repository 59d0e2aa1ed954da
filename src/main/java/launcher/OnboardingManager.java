/*
 * Tracks which onboarding tips are done as bits of one long saved in SharedPreferences, and
 * decides which tips are offered and what dialog each one shows. The constructor loads the bitmask
 * and builds the bit-to-TipType table. It then works out a mask of tips enabled for this user from
 * premium status, remote config and the device, and dispatches those tips through the
 * TipDispatcher. shouldShow and shouldShowFlag report whether a tip's bits are still clear and its
 * gate passes. createDialog builds each tip's dialog, and updateFlags changes bits, saves the
 * whole mask and dispatches that tip again. Every lookup between bits and tip types goes through
 * tipEntries, so a value missing from it raises SwitchCaseException.
 */
package launcher;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Fills several listener and provider roles with one object, so the same instance is passed to the
 * dispatcher, the dialog helper and the config listener list.
 */
public final class OnboardingManager implements TipGate, PremiumListener, TipDialogProvider, TipPendingHandler, KoinComponent {

    public final DialogRouter dialogRouter;
    public final TipDispatcher tipDispatcher;
    public final FeatureFlags featureFlags;
    public final LauncherCallbacks promoHost;
    public final FontDirectoryProvider premiumState;
    public final EventTracker eventTracker;
    public final Analytics analytics;
    public final AppConfig config;
    public final SharedPreferences prefs;
    /**
     * Bitmask of tips already done; a set bit makes shouldShowFlag return false for that tip. Only
     * updateFlags changes it, and it writes the value back under the same preference key the
     * constructor reads.
     */
    public long onboardingFlags;

    // Pairs of (Long flag bit, TipType)
    public final List tipEntries;

    /**
     * Argument order differs from field order. premiumState must really be a PremiumManager,
     * because both the constructor and shouldShowFlag cast it.
     */
    public OnboardingManager(FeatureFlags featureFlags, AppConfig config, SharedPreferences prefs,
                             FontDirectoryProvider premiumState, TipDispatcher tipDispatcher,
                             DialogRouter dialogRouter, EventTracker eventTracker, Analytics analytics,
                             LauncherCallbacks promoHost) {
        this.featureFlags = featureFlags;
        this.config = config;
        this.prefs = prefs;
        this.premiumState = premiumState;
        this.tipDispatcher = tipDispatcher;
        this.dialogRouter = dialogRouter;
        this.eventTracker = eventTracker;
        this.analytics = analytics;
        this.promoHost = promoHost;

        // When nothing is stored yet, the default mask is used, so a fresh install starts with
        // those bits already marked done.
        this.onboardingFlags = prefs.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 1550265L);

        this.tipEntries = CollectionsKt.listOf(new Pair[]{
                new Pair(1L, TipType.PRO_ONBOARDING_CALENDAR),
                new Pair(4L, TipType.PRO_PROMOTION),
                new Pair(8L, TipType.HIDE_APPS_ONBOARDING),
                new Pair(16L, TipType.NOTIFICATION_ONBOARDING),
                new Pair(32L, TipType.LEFT_ALPHABET_ONBOARDING),
                new Pair(1048576L, TipType.RIGHT_ALPHABET_ONBOARDING),
                new Pair(64L, TipType.ONBOARDING_BUNDLE),
                new Pair(128L, TipType.SEARCH_GESTURE_CHANGED),
                new Pair(256L, TipType.FAMILIARIZE_ONBOARDING),
                new Pair(512L, TipType.SETTINGS_ONBOARDING),
                new Pair(1024L, TipType.PRO_ONBOARDING_WEATHER),
                new Pair(2048L, TipType.WELLBEING_ANALYTICS_OPT_IN),
                new Pair(4096L, TipType.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12),
                new Pair(8192L, TipType.PRO_ONBOARDING_ENABLE_MEDIA_SECTION),
                new Pair(16384L, TipType.PRO_ONBOARDING_BUNDLE),
                new Pair(32768L, TipType.PRO_ONBOARDING_ICON_ASSISTANT),
                new Pair(65536L, TipType.PRO_ONBOARDING_LINK_EMAIL),
                new Pair(262144L, TipType.PRO_ONBOARDING_THEMES),
                new Pair(524288L, TipType.FREE_ONBOARDING_THEMES),
                new Pair(131072L, TipType.INVITE_ACCEPTED)
        });

        // Mask of tips to offer this user. It is picked from one of two fixed masks by premium
        // status, then narrowed or widened by the checks below.
        long enabledFlagsWhenPremium;
        if (!((PremiumManager) premiumState).getPremiumInfo().isPremium) {
            enabledFlagsWhenPremium = 1707000L;
        } else {
            enabledFlagsWhenPremium = 1568761L;
        }

        // The wellbeing opt-in bit stays only when remote config holds exactly TRUE; a missing
        // value clears it just as false does.
        if ((enabledFlagsWhenPremium & 2048L) == 2048L && !Intrinsics.areEqual(config.getBoolean("allow_wellbeing_opt_in_prompt"), Boolean.TRUE)) {
            enabledFlagsWhenPremium &= ~2048L;
        }

        Boolean showLinkEmailTip = config.getBoolean("show_link_email_tip");
        boolean showLinkEmail = showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false;
        // Same rule for the link-email tip: a null config value counts as false.
        if ((enabledFlagsWhenPremium & 65536L) == 65536L && !showLinkEmail) {
            enabledFlagsWhenPremium &= ~65536L;
        }

        FeatureFlags.Companion.getClass();
        if (DeviceUtils.isManufacturer("xiaomi") && BuildFlags.xiaomiGestures) {
            String incremental = Build.VERSION.INCREMENTAL;
            if (StringsKt.contains(incremental, 'V', false)) {
                int dotIndex = StringsKt.indexOf(incremental, '.', 0, false);
                if (dotIndex >= 0) {
                    String majorStr = incremental.substring(1, dotIndex);
                    Integer major = StringsKt.toIntOrNull(majorStr);
                    if (major != null && major.intValue() >= 12) {
                        enabledFlagsWhenPremium |= 4096L;
                    }
                }
            }
        }

        // Dispatch every enabled tip whose flag is not yet set
        if ((this.onboardingFlags & enabledFlagsWhenPremium) != enabledFlagsWhenPremium) {
            // Runs only when some enabled bit is still clear, but then dispatches every bit in the
            // mask, set or not. The early break stops once the bit passes the mask; for example,
            // mask 24 stops at bit 32. A negative mask has bit 63 set, so all 64 bits are scanned.
            for (int i = 0; i < 64; i++) {
                long flagBit = 1L << i;
                if (flagBit > enabledFlagsWhenPremium && enabledFlagsWhenPremium >= 0L) {
                    break;
                }
                if ((flagBit & enabledFlagsWhenPremium) == flagBit) {
                    // flagToTip reads tipEntries, which is why the table is built before this
                    // loop. A mask bit absent from the table makes SwitchCaseException escape the
                    // constructor.
                    tipDispatcher.dispatch(flagToTip(flagBit), this);
                }
            }
        }

        // Registration comes last, so any callback through these hooks finds onboardingFlags and
        // tipEntries already set.
        DialogHelper.attach(this.premiumState, this);

        config.changes.addListener(this);
    }

    /**
     * On an upgrade to premium, the free themes tip is marked done through updateFlags, which also
     * dispatches it again. The scheduled TipAction runs for both premium and non-premium events,
     * with the same mask shouldShowFlag uses for premium-only tips.
     */
    @Override
    public void onPremiumChanged(PremiumChangedEvent event) {
        if (event.isPremium) {
            updateFlags(true, 524288L);
        }
        TaskScheduler.schedule(386049L, new TipAction(this, 0));
    }

    /**
     * Maps each tip type to a dialog: message text, button label, icon, a primary TipAction and a
     * secondary DismissAction or ShowAction, each told apart by its integer index. A type without
     * a case throws SwitchCaseException, so a new TipType needs a case here as well as an entry in
     * tipEntries.
     */
    @Override
    public TipDialog createDialog(TipType tipType, TipHost host) {
        switch (tipType) {
            case ONBOARDING_BUNDLE:
                return TipDialogFactory.create(host.factory, host, R.string.onboarding_bundle_v2, null, R.string.onboarding_button_see_tips, R.drawable.ic_ip_act_light_bulb, new TipAction(this, 16), new DismissAction(this, 6), 212);
            case RIGHT_ALPHABET_ONBOARDING:
                return TipDialogFactory.create(host.factory, host, R.string.right_alphabet_onboarding_message, null, R.string.button_show_me_how, R.drawable.ic_ip_act_gesture_tap, new TipAction(this, 15), new DismissAction(this, 5), 212);
            case LEFT_ALPHABET_ONBOARDING:
                return TipDialogFactory.create(host.factory, host, R.string.left_alphabet_onboarding_message, null, R.string.button_got_it, R.drawable.ic_ip_act_arrow_back, new TipAction(this, 14), new DismissAction(this, 4), 212);
            case SETTINGS_ONBOARDING:
                return TipDialogFactory.create(host.factory, host, R.string.settings_onboarding_message_v2, null, R.string.button_got_it, R.drawable.ic_ip_act_settings, new TipAction(this, 20), new DismissAction(this, 12), 212);
            case NOTIFICATION_ONBOARDING:
                return TipDialogFactory.create(host.factory, host, R.string.notification_onboarding_title_v2, null, R.string.button_enable, R.drawable.ic_ip_act_message, new TipAction(this, 8), new ShowAction(12, this), 212);
            case HIDE_APPS_ONBOARDING:
                return TipDialogFactory.create(host.factory, host, R.string.hide_apps_optimize_app_list_message_v2, null, R.string.hide_apps_optimize_app_list_button_v2, R.drawable.ic_ip_act_clean_up, new TipAction(this, 6), new ShowAction(6, this), 212);
            case FAMILIARIZE_ONBOARDING:
                return TipDialogFactory.create(host.factory, host, R.string.familiarize_onboarding_message_v2, null, R.string.button_got_it, R.drawable.ic_ip_act_trending_up, new TipAction(this, 19), new DismissAction(this, 11), 212);
            case SEARCH_GESTURE_CHANGED:
                return TipDialogFactory.create(host.factory, host, R.string.pref_search_gesture_change_message, null, R.string.button_great, R.drawable.ic_ip_act_gesture_swipe_up, new TipAction(this, 12), new DismissAction(this, 8), 212);
            case PRO_ONBOARDING_CALENDAR:
                return TipDialogFactory.create(host.factory, host, R.string.pro_bundle_agenda_tip_message_v2, null, R.string.button_learn_more, R.drawable.ic_ip_act_event, new TipAction(this, 1), new ShowAction(5, this), 212);
            case PRO_ONBOARDING_WEATHER:
                return TipDialogFactory.create(host.factory, host, R.string.pro_bundle_weather_tip_message_v2, null, R.string.button_learn_more, R.drawable.ic_ip_act_sun, new TipAction(this, 2), new ShowAction(7, this), 212);
            case WELLBEING_ANALYTICS_OPT_IN:
                return TipDialogFactory.create(host.factory, host, R.string.wellbeing_research_opt_in, null, R.string.button_more, R.drawable.ic_ip_act_volunteer_activism, new TipAction(this, 3), new ShowAction(8, this), 212);
            case PRO_ONBOARDING_BUNDLE:
                return TipDialogFactory.create(host.factory, host, R.string.pro_bundle, null, R.string.pro_bundle_button_v2, R.drawable.ic_ip_act_niagara_pro, new TipAction(this, 5), new DismissAction(this, 0), 212);
            case PRO_ONBOARDING_ENABLE_MEDIA_SECTION:
                return TipDialogFactory.create(host.factory, host, R.string.pro_bundle_music_apps_tip_message_v2, null, R.string.button_learn_more, R.drawable.ic_ip_cat_music, new TipAction(this, 4), new ShowAction(9, this), 212);
            case PRO_ONBOARDING_ICON_ASSISTANT:
                return TipDialogFactory.create(host.factory, host, R.string.icon_assistant_benefit, null, R.string.button_learn_more, R.drawable.ic_ip_act_pen_tool, new TipAction(this, 7), new ShowAction(10, this), 212);
            case PRO_ONBOARDING_LINK_EMAIL:
                return TipDialogFactory.create(host.factory, host, R.string.account_add_email_dialog_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_mail, new TipAction(this, 9), new ShowAction(11, this), 212);
            case PRO_ONBOARDING_THEMES:
                return TipDialogFactory.create(host.factory, host, R.string.theme_pro_tip_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_wide_brush, new TipAction(this, 13), new DismissAction(this, 3), 212);
            case FREE_ONBOARDING_THEMES:
                return TipDialogFactory.create(host.factory, host, R.string.theme_tip_title_v2, null, R.string.theme_tip_button_v2, R.drawable.ic_ip_act_wide_brush, new TipAction(this, 11), new DismissAction(this, 2), 212);
            case XIAOMI_FULL_SCREEN_GESTURES_MIUI_12:
                return TipDialogFactory.create(host.factory, host, R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more, R.drawable.ic_ip_act_gesture_swipe_up, new TipAction(this, 21), new DismissAction(this, 13), 212);
            case INVITE_ACCEPTED:
                return TipDialogFactory.create(host.factory, host, R.string.invite_gift_dialog_title, null, R.string.redeem_invite_title, R.drawable.ic_ip_act_ic_fluent_gift, new TipAction(this, 10), new DismissAction(this, 1), 212);
            default:
                throw new SwitchCaseException(tipType);
        }
    }

    /**
     * Finds the tip's bit by a linear scan of tipEntries and defers to shouldShowFlag. Example:
     * RIGHT_ALPHABET_ONBOARDING yields 1048576. A type not in the table throws instead of
     * returning false.
     */
    @Override
    public boolean shouldShow(TipType tipType) {
        Object entry = null;
        for (Object e : this.tipEntries) {
            if (((Pair) e).getSecond() == tipType) {
                entry = e;
                break;
            }
        }
        Pair bundleEntry = (Pair) entry;
        if (bundleEntry == null) {
            throw new SwitchCaseException(tipType);
        }
        return shouldShowFlag(((Number) bundleEntry.getFirst()).longValue());
    }

    /**
     * Sets or clears flag and returns whether anything changed. When flag has several bits, its
     * current state counts as set only if all of them are set. Example: if bit 8 is already set,
     * updateFlags(true, 8) returns false without writing or dispatching.
     */
    public boolean updateFlags(boolean value, long flag) {
        if (((flag & this.onboardingFlags) == flag) == value) {
            return false;
        }
        // flag ^ -1L is the bitwise complement, so clearing removes exactly the given bits and
        // keeps the rest.
        this.onboardingFlags = value ? (this.onboardingFlags | flag) : (this.onboardingFlags & (flag ^ -1L));
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", this.onboardingFlags);
        // apply writes in the background, but the field already holds the new value, so later
        // reads within this object see it at once.
        editor.apply();
        try {
            // Dispatches the changed tip again. A combined or unmapped flag has no single tip; the
            // exception it causes is swallowed, so the saved change still returns true.
            this.tipDispatcher.dispatch(flagToTip(flag), this);
        } catch (SwitchCaseException ignored) {
        }
        return true;
    }

    /**
     * Matches the whole value rather than single bits, so 24 finds no entry even though 8 and 16
     * both do. When nothing matches, it throws SwitchCaseException with the number as text.
     */
    public TipType flagToTip(long flag) {
        Object entry = null;
        for (Object e : this.tipEntries) {
            if (((Number) ((Pair) e).getFirst()).longValue() == flag) {
                entry = e;
                break;
            }
        }
        Pair entryMatch = (Pair) entry;
        TipType mapped = entryMatch != null ? (TipType) entryMatch.getSecond() : null;
        if (mapped != null) {
            return mapped;
        }
        throw new SwitchCaseException(String.valueOf(flag));
    }

    /**
     * Returns the global Koin container, which KoinComponent needs for dependency lookup.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Offers the wellbeing tip again without any check. The link-email tip is offered only when
     * config holds true, the same gate the constructor applies to its bit.
     */
    @Override
    public void showPendingTips() {
        this.tipDispatcher.dispatch(flagToTip(2048L), this);
        Boolean showLinkEmailTip = this.config.getBoolean("show_link_email_tip");
        boolean showLinkEmail = showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false;
        if (showLinkEmail) {
            this.tipDispatcher.dispatch(flagToTip(65536L), this);
        }
    }

    /**
     * Order matters: a tip whose bits are all set is never shown, before any gate is checked.
     * Example: flag 1024 gives 1024 & 386049 = 1024, so it is premium-only and follows isPremium.
     * Flag 16 depends on the feature flag, and flag 2048 on remote config being exactly TRUE. Any
     * other unset flag is shown.
     */
    public boolean shouldShowFlag(long flag) {
        if ((this.onboardingFlags & flag) == flag) {
            return false;
        }
        // Tips shown only to premium users
        if ((flag & 386049L) == flag) {
            return ((PremiumManager) this.premiumState).getPremiumInfo().isPremium;
        }
        if (flag == 16) {
            return this.featureFlags.isEnabled;
        }
        if (flag == 2048) {
            return Intrinsics.areEqual(this.config.getBoolean("allow_wellbeing_opt_in_prompt"), Boolean.TRUE);
        }
        return true;
    }
}
