/*
 * Holds the current local time of a clock and moves it on whenever the system broadcasts a time
 * tick, a time change or a time zone change. After each update it tells every registered listener,
 * in the order they were added. The constructor takes the first reading and registers this object
 * as the receiver.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;

/** The current time of a clock, moved on by the system's time tick, time and time zone changes. */
public final class SystemTimeSource extends BroadcastReceiver implements TimeSource {
    public Clock clock;
    public final ThemeListenerRegistry<TimeChangeListener> listeners = new ThemeListenerRegistry<>();
    public LocalDateTime now;

    public SystemTimeSource(Context context, Clock clock) {
        this.clock = clock;
        this.now = LocalDateTime.now(clock);
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            // Only a zone change swaps the clock's zone, to the system default now in force.
            this.clock = this.clock.withZone(ZoneId.systemDefault());
        }
        this.now = LocalDateTime.now(this.clock);
        for (TimeChangeListener listener : this.listeners.items) {
            listener.onChanged();
        }
    }
}
