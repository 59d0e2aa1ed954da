package app.launcher;

import android.os.Parcel;

/**
 * Writes call data into parcels.
 */
public final class ParcelWriter {
    public static int code;

    private ParcelWriter() {
    }

    /** Writes the holder's current and pending values, in that order. */
    public static void writeHolder(Parcel parcel, StateHolder holder) {
        // Readers must read current first, then pending. writeValue also records each value's
        // type.
        parcel.writeValue(holder.current);
        parcel.writeValue(holder.pending);
    }
}
