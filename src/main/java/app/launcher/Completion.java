package app.launcher;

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
}
