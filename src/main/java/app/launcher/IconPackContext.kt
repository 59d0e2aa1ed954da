package app.launcher

import android.content.Context
import android.content.pm.PackageManager

/** What the icon pack list is made with. */
class IconPackContext(val context: Context, val packageManager: PackageManager, val iconFactory: IconPackFactory)
