package app.launcher;

/**
 * A display's real size in pixels and its corners' radii (null before Android 12).
 */
public final class DisplayInfo {
    public final int width;
    public final int height;
    public final RoundedCorners corners;

    /**
     * Real pixels, not reduced by system bars; corners may be null.
     */
    public DisplayInfo(int width, int height, RoundedCorners corners) {
        this.width = width;
        this.height = height;
        this.corners = corners;
    }
}
