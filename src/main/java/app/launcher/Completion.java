/*
 * Holds a place's coordinates as floats, given directly or taken from a Location.
 */
package app.launcher;

import android.location.Location;

/**
 * A place asked about, by its coordinates.
 */
public final class Completion {
    public final float latitude;
    public final float longitude;

    public Completion(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Completion(Location location) {
        // The Location's doubles are narrowed to float, losing some precision.
        this((float) location.getLatitude(), (float) location.getLongitude());
    }
}
