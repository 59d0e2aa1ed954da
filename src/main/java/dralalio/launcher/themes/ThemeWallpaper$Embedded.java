package dralalio.launcher.themes;

import java.io.File;

/**
 * A theme's wallpaper held in an image file.
 */
public final class ThemeWallpaper$Embedded extends ThemeWallpaper {
    public final File file;

    public ThemeWallpaper$Embedded(File file) {
        // The file is not opened or checked here.
        this.file = file;
    }
}
