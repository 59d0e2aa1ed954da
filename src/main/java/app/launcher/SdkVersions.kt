package app.launcher

import android.os.Build

/** Which Android versions the device's is at least. */
object SdkVersions {
    /**
     * Strictly above O (API 26), so true from API 27 on; LOLLIPOP_MR1 below is API 22.
     */
    val isAboveOreo = Build.VERSION.SDK_INT > Build.VERSION_CODES.O
    val isAtLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    val hasAppUsageApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
}
