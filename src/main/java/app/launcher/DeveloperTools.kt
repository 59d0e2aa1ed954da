package app.launcher

import android.os.StrictMode

/** The developers' checks. */
class DeveloperTools {
    /**
     * StrictMode's thread checks cover only the thread that calls open.
     */
    companion object {
        /** Turns StrictMode's checks on: each slip they find is logged from here on. */
        fun open() = StrictMode.enableDefaults()
    }
}
