/*
 * Keeps the current time and date as formatted strings for a clock, and makes registered observers
 * redraw when the time, the system 12/24-hour setting or the configuration changes. The
 * constructor builds the formatters from the default locale and computes both strings. It then
 * subscribes this object to the time source, to the TIME_12_24 setting through a content observer
 * bound to the main looper, and to the screen registry. refresh recomputes the strings and
 * invalidates every scope of every observer. onConfigurationChanged rebuilds the formatters before
 * refreshing, so that a new locale or hour format is applied.
 */
package app.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class ClockUpdater implements ConfigurationListener, TimeChangeListener, ThemeStateListener {
    public static final ClockUpdaterCompanion Companion = new ClockUpdaterCompanion();
    public final Context context;
    /**
     * Both strings are replaced only in the constructor and in refresh, and they are read from the
     * time source's current value at that moment.
     */
    public String currentDate;
    public String currentTime;
    public DateTimeFormatter dateFormatter;
    public DateTimeFormatter fullTimeFormatter;
    public final ThemeListenerRegistry observers;
    public boolean is24Hour;
    public final TimeSource timeSource;
    public DateTimeFormatter monthDayFormatter;
    public DateTimeFormatter timeFormatter;

    /**
     * timeSource must be a SystemTimeSource and screenRegistryHost must be a ScreenRegistry, or
     * the casts below throw ClassCastException.
     */
    public ClockUpdater(Context context, TimeSource timeSource, ScreenRegistryHost screenRegistryHost) {
        this.context = context;
        this.timeSource = timeSource;
        this.observers = new ThemeListenerRegistry();
        Handler handler = new Handler(Looper.getMainLooper());
        TimeFormatObserver timeFormatObserver = new TimeFormatObserver(this, handler);
        // Must run before formatTime, because timeFormatter stays null until updatePatterns
        // assigns it.
        updatePatterns();
        SystemTimeSource source = (SystemTimeSource) timeSource;
        this.currentTime = formatTime(source.now);
        this.currentDate = PendingIntentFormatter.formatDate(this, source.now);
        source.listeners.addListener(this);
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.TIME_12_24), true, timeFormatObserver);
        ScreenRegistry screenRegistry = (ScreenRegistry) screenRegistryHost;
        screenRegistry.listeners.addListener(this);
    }

    public final void refresh() {
        SystemTimeSource source = (SystemTimeSource) this.timeSource;
        this.currentTime = formatTime(source.now);
        this.currentDate = PendingIntentFormatter.formatDate(this, source.now);
        ThemeListenerRegistry registry = (this.observers);
        ArrayList arrayList = registry.items;
        if (!arrayList.isEmpty()) {
            // Walks the observers, and then each observer's scopes, from the last index to the
            // first. Every element must be a ClockObserverImpl holding Invalidatable items.
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                ArrayList arrayList2 = (((ClockObserverImpl) ((ClockObserver) arrayList.get(i))).scopes.items);
                if (!arrayList2.isEmpty()) {
                    for (int j = arrayList2.size() - 1; j >= 0; j--) {
                        ((Invalidatable) arrayList2.get(j)).invalidate();
                    }
                }
            }
        }
    }

    @Override
    public final void onChanged() {
        refresh();
    }

    @Override
    public final Object onConfigurationChanged(Continuation<? super Unit> event) {
        // Patterns are rebuilt first, so the refresh that follows already formats with the new
        // locale and 12/24-hour choice.
        updatePatterns();
        refresh();
        return Unit.INSTANCE;
    }

    public final void updatePatterns() {
        Locale locale = Locale.getDefault();
        Context appContext = (this.context);
        this.is24Hour = DateFormat.is24HourFormat(appContext);
        // A skeleton, not a final pattern: getBestDateTimePattern reorders it and adds locale
        // symbols, such as an AM/PM marker for 12-hour locales.
        String skeleton = (this.is24Hour ? "HH:mm" : "h:mm");
        this.fullTimeFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, skeleton), locale);
        // Same pattern without the AM/PM marker and without spaces.
        this.timeFormatter = DateTimeFormatter.ofPattern(StringsKt.replace(StringsKt.replace(DateFormat.getBestDateTimePattern(locale, skeleton), "a", "", false), " ", "", false), locale);
        // The date keeps the abbreviated weekday, while monthDayFormatter below drops it and keeps
        // only the month and day.
        this.dateFormatter = DateTimeFormatter.ofPattern((DateFormat.getBestDateTimePattern(locale, "EEEMMMd")), locale);
        this.monthDayFormatter = DateTimeFormatter.ofPattern((DateFormat.getBestDateTimePattern(locale, "MMMd")), locale);
    }

    public final String formatTime(LocalDateTime localDateTime) {
        DateTimeFormatter formatter = (this.timeFormatter);
        return formatter.format(localDateTime);
    }

    /**
     * Looks up the offset that the clock's zone has at this exact instant, so daylight-saving
     * shifts are applied per timestamp. For example, 1500 ms splits into epoch second 1 and
     * 500000000 nanos. The result uses fullTimeFormatter and so keeps any AM/PM marker.
     */
    public final String formatFullTime(long epochMillis) {
        Instant instant = Instant.ofEpochMilli(epochMillis);
        ZoneOffset offset = (((SystemTimeSource) this.timeSource).clock.getZone().getRules().getOffset(instant));
        LocalDateTime time = LocalDateTime.ofEpochSecond(instant.getEpochSecond(), instant.getNano(), offset);
        DateTimeFormatter formatter = (this.fullTimeFormatter);
        return formatter.format(time);
    }
}
