package app.launcher;

/**
 * How a sheet looks: the theme its dialog is shown in.
 */
public final class SheetStyle {
    public final int themeRes;

    /**
     * themeRes is stored as given; zero is not rejected here.
     */
    public SheetStyle(int themeRes) {
        this.themeRes = themeRes;
    }
}
