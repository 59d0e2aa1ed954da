package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Identifies one load event; each gets the next id.
 */
public final class LoadInfo {
    public static final AtomicLong idSource = new AtomicLong();
    /**
     * getAndIncrement gives each instance a distinct id across threads, starting at 0.
     */
    public final long id = idSource.getAndIncrement();
}
