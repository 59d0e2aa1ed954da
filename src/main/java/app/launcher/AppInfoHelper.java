package app.launcher;

import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class AppInfoHelper {
    private AppInfoHelper() {
    }

    /** Whether the app is archived (its code removed until it is restored), which its icon shows. */
    public static boolean checkFlag(ApplicationInfo info) {
        // isArchived exists from API 35 only, so older platforms always get false.
        return Build.VERSION.SDK_INT >= 35 && info.isArchived;
    }
}
