/*
 * Static helpers that wrap Android platform and media3 calls behind version flags, so callers get
 * one answer whatever the device level: display size and corner radii, widget sizing and
 * configuration flags, wallpaper palettes, audio offload and log-session wiring, font weight,
 * pending-intent labels and a telephony probe. The class has no fields, so its methods share no
 * state. A few build on each other: getVibrator goes through getSystemServiceTraced, which times
 * and logs each lookup, getResizeInfo starts from getWidgetMinHeight, and isWidgetConfigurable
 * reuses isReconfigurable.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.WallpaperColors;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.RoundedCorner;

import androidx.core.content.ContextCompat;
import androidx.media3.common.C;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.WallpaperColorPalette;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class CompatHelpers {
    public static final DisplayInfo getDisplayInfo(ThemesActivity activity) {
        Display display;
        // Uses the activity's own display when SdkFlags.isAtLeastR is set, and the window
        // manager's default display otherwise.
        if (SdkFlags.isAtLeastR) {
            display = activity.getDisplay();
        } else {
            display = activity.getWindowManager().getDefaultDisplay();
        }
        Point value2 = new Point();
        display.getRealSize(value2);

        RoundedCorner topLeft;
        RoundedCorner topRight;
        RoundedCorner bottomLeft;
        RoundedCorner bottomRight;
        // Rounded corners exist only on S and later, so older devices get null. An absent corner
        // counts as radius 0.
        RoundedCorners corners = SdkFlags.isAtLeastS ? new RoundedCorners((topLeft = display.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)) != null ? topLeft.getRadius() : 0.0f, (topRight = display.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)) != null ? topRight.getRadius() : 0.0f, (bottomLeft = display.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT)) != null ? bottomLeft.getRadius() : 0.0f, (bottomRight = display.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT)) != null ? bottomRight.getRadius() : 0.0f) : null;

        return new DisplayInfo(value2.x, value2.y, corners);
    }

    public static final boolean isReconfigurable(AppWidgetProviderInfo info) {
        return SdkFlags.hasWidgetFeatures && (WidgetProviderInfoUtils.getFlags(info) & AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE) == AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE;
    }
    public static int[] getNetworkCapabilities(NetworkRequest request) {
        return request.getCapabilities();
    }

    /**
     * Stop reasons 0 through 15 pass through unchanged and every other value becomes -512, so for
     * example 16 or -1 both come back as -512.
     */
    public static int sanitizeStopReason(JobParameters params) {
        int value = params.getStopReason();
        switch (value) {
            default:
                return -512;
            case 0:case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:
            case 9:case 10:case 11:case 12:case 13:case 14:case 15:
                return value;
        }
    }
    public static final Object getSystemServiceTraced(Context context, Class rawType) {
       long startNs;
       Object result;
       long durationNs;
       String name;
       // Only the service lookup is timed, in nanoseconds, and then a perf_get_system_service
       // event is logged with the service class name and that duration; the service itself is
       // returned as ContextCompat gave it, which may be null.
       startNs = System.nanoTime();
       result = ContextCompat.getSystemService(context, rawType);
       durationNs = System.nanoTime() - startNs;
       name = rawType.getName();
       AnalyticsEvents.Companion.getClass();
       Bundle bundle = BundleFactory.create(new BundleEntry("service_class", name), new BundleEntry("duration_ns", Boxing.boxLong(durationNs)));
       AnalyticsLogger.logEvent("perf_get_system_service", bundle);
       return result;
    }

    public static void setTrackLogSessionId(AudioTrack track, PlayerId sessionProvider) {
        LogSessionId logSessionId = sessionProvider.getLogSessionId();
        // The session id is applied only when it differs from LOG_SESSION_ID_NONE, so a player
        // without a session leaves the track untouched.
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            track.setLogSessionId(logSessionId);
        }
    }
    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }
    public static AudioOffloadSupport getOffloadInfo(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean useAsyncTrack) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        // A format the platform cannot offload gets the shared unsupported descriptor, and no
        // builder is used.
        if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
            return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        // Gapless offload is reported only above API S_V2 and only when the platform reports
        // gapless support; speed-change support simply mirrors useAsyncTrack.
        boolean isGaplessSupport = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
        return new AudioOffloadSupport.Builder()
                .setIsFormatSupported(true)
                .setIsGaplessSupported(isGaplessSupport)
                .setIsSpeedChangeSupported(useAsyncTrack)
                .build();
    }

    public static final WallpaperColorPalette toColorPalette(WallpaperColors colors) {
        // The source alpha is dropped and full opacity forced, so 0x80123456 becomes 0xFF123456.
        // Secondary and tertiary colours go through the same step and stay null when the wallpaper
        // has none.
        int primaryColor = 0xFF000000 | (colors.getPrimaryColor().toArgb() & 0xFFFFFF);
        Color value = colors.getSecondaryColor();
        Integer secondaryColor = null;
        if (value != null) {
            secondaryColor = 0xFF000000 | (value.toArgb() & 0xFFFFFF);
        }
        Color tertiaryColor = colors.getTertiaryColor();
        Integer teritaryColor = null;
        if (tertiaryColor != null) {
          teritaryColor = 0xFF000000 | (tertiaryColor.toArgb() & 0xFFFFFF);
        }
        int n;
        int colorHints = 0;
        // If getColorHints throws, the error is logged and hints stay 0, so the palette is still
        // built.
        try {
            n = colors.getColorHints();
            colorHints = n;
        } catch (Exception e) {
            ErrorLogger.logError(e, "getColorHints not available");
        }
        return new WallpaperColorPalette(primaryColor, secondaryColor, teritaryColor, colorHints);
    }

    public static int[] getNetworkTransportTypes(NetworkRequest request) {
        return request.getTransportTypes();
    }

    public static void setMediaLogSessionId(MediaCodecAdapter.Configuration format, PlayerId logSessionProvider) {
        LogSessionId value = logSessionProvider.getLogSessionId();
        if (!value.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            // The session's string id is written into the codec MediaFormat under the
            // log-session-id key.
            format.mediaFormat.setString("log-session-id", value.getStringId());
        }
    }

    public static final int getWidgetMinHeight(AppWidgetProviderInfo info, Context context) {
        int widgetCellHeight = DimensionResolver.resolveDimension(context, R.dimen.widget_virtual_cell_height);

        if (SdkFlags.isAtLeastS) {
            int minCellSpan = WidgetProviderInfoUtils.getMinCellSpan(info);
            // With SdkFlags.isAtLeastS and a positive min cell span, the height is the larger of
            // span times cell height and info.minHeight: span 3, a 100-pixel cell and minHeight
            // 250 give 300.
            if (minCellSpan > 0) {
                int expectedHeight = minCellSpan * widgetCellHeight;
                return expectedHeight < info.minHeight ? info.minHeight : expectedHeight;
            }
        }
        // Otherwise a minHeight up to one cell gives one cell, one between one and two cells gives
        // two cells, and a larger one is kept: with a 100-pixel cell, 80 gives 100, 150 gives 200
        // and 250 gives 250.
        return widgetCellHeight < info.minHeight ? (info.minHeight < widgetCellHeight * 2 ? widgetCellHeight * 2 : info.minHeight) : widgetCellHeight;
    }
    public static final Vibrator getVibrator(Context context) {
       Vibrator v;
       if (SdkFlags.isAtLeastS) {
           // On the S path the default vibrator comes from VibratorManager, and a missing manager
           // yields null; otherwise Vibrator is fetched directly. Both lookups go through
           // getSystemServiceTraced and are therefore logged.
           VibratorManager vm = (VibratorManager) getSystemServiceTraced(context, VibratorManager.class);
           if (vm != null) {
               v = vm.getDefaultVibrator();
           }
           else v = null;
       }
       else {
           v = (Vibrator) getSystemServiceTraced(context, Vibrator.class);
       }

       return v;
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    /**
     * Computes pixel limits for resizing: the minimum height from getWidgetMinHeight, a minimum
     * resize width, and a height range whose lower end never exceeds its upper end.
     * marginsIncluded selects the popup maximum height instead of the home-screen one.
     */
    public static final WidgetSizeInfo getResizeInfo(AppWidgetProviderInfo info, Context context, boolean marginsIncluded) {
        Resources resources = context.getResources();
        int minHeight = getWidgetMinHeight(info, context);

        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
        int idForResize = marginsIncluded ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home;
        int resolvedHeight = DimensionResolver.resolveDimension(context, idForResize);

        int resizeMinHeight = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);
        // The provider's minResizeHeight is clamped into the range from widget_min_resize_height
        // to the resolved maximum; coerceIn throws IllegalArgumentException if that minimum
        // dimension is larger than the maximum.
        int clampedHeight = RangesKt.coerceIn(info.minResizeHeight, resizeMinHeight, resolvedHeight);
        int effectiveMaxHeight = resolvedHeight;

        int maxResizeHeight;
        // A nonzero maxResizeHeight on S is raised to at least minHeight and the clamped lower
        // bound, then capped at the resolved maximum: with maximum 600, lower bound 120, minHeight
        // 200 and maxResizeHeight 150, the range ends at 200. Without it the range runs up to the
        // resolved maximum.
        if (SdkFlags.isAtLeastS && (maxResizeHeight = info.maxResizeHeight) != 0) {
            int maxHeightWithMin = (maxResizeHeight < minHeight) ? minHeight : maxResizeHeight;
            int effectiveMaxHeightRaw = (maxHeightWithMin < clampedHeight) ? clampedHeight : maxHeightWithMin;
            effectiveMaxHeight = effectiveMaxHeightRaw <= resolvedHeight ? effectiveMaxHeightRaw : resolvedHeight;
        }
        else if (resolvedHeight < clampedHeight) {
            effectiveMaxHeight = clampedHeight;
        }

        int bufferedMinWidth = info.minResizeWidth;
        // Acts as a floor: a provider minResizeWidth below widget_min_resize_width is raised to
        // it.
        if (bufferedMinWidth < dimensionPixelSize) {
            bufferedMinWidth = dimensionPixelSize;
        }

        return new WidgetSizeInfo(
                minHeight,
                bufferedMinWidth,
                new IntRange(clampedHeight, effectiveMaxHeight));
    }

    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        int fontWeightAdjustment;
        // Only a defined, nonzero adjustment on API S or later with a non-null typeface produces a
        // new typeface; every other case returns null rather than the input typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (fontWeightAdjustment = configuration.fontWeightAdjustment) != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && fontWeightAdjustment != 0 && typeface != null) {
            int newWeight = typeface.getWeight() + configuration.fontWeightAdjustment;
            // The summed weight is clamped to the platform range of 1 to 1000, so 400 plus 300
            // gives 700 while 900 plus 300 gives 1000.
            int weight = RangesKt.coerceIn(newWeight, FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        else {
            return null;
        }
    }
    public static final boolean isWidgetConfigurable(AppWidgetProviderInfo info) {
        // Configure is offered unless, on S and later, the widget is reconfigurable and marks its
        // configuration optional.
        return info.configure != null && (!SdkFlags.isAtLeastS || !isReconfigurable(info) || (WidgetProviderInfoUtils.getFlags(info) & AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) != AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL);
    }

    public static final String describePendingIntent(PendingIntent pendingIntent) {
        String result;
        // The checks run in order and the first match wins; without SdkFlags.isAtLeastS the kind
        // is always unknown. The creator package and the kind are then handed with their labels to
        // PendingIntentFormatter.concat5.
        if (SdkFlags.isAtLeastS) {
            if (pendingIntent.isActivity()) {
                result = "activity";
            } else if (pendingIntent.isBroadcast()) {
                result = "broadcast";
            } else if (pendingIntent.isForegroundService()) {
                result = "foreground_service";
            } else {
                result = pendingIntent.isService() ? "service" : "unknown";
            }
        } else {
            result = "unknown";
        }
        return PendingIntentFormatter.concat5("Pi(pn=", pendingIntent.getCreatorPackage(), ", t=", result, ")");
    }
    public static void probeTelephonyCallback(Context context, TelephonyCallbackHost telephonyCallbackHost) {
       try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null TelephonyManager makes this call throw NullPointerException, which the
            // RuntimeException handler turns into the 4G fallback.
            telephonyManager.getClass();
            TelephonyCallbackAdapter telephonyCallback = new TelephonyCallbackAdapter(telephonyCallbackHost);
            // Registering and then immediately unregistering only tests whether the callback API
            // works. A RuntimeException during the probe reports 4G to the host instead.
            telephonyManager.registerTelephonyCallback(telephonyCallbackHost.executor, telephonyCallback);
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            return;
       } catch (RuntimeException unused) {
          telephonyCallbackHost.updateNetworkType(C.NETWORK_TYPE_4G);
          return;
       }
    }
}
