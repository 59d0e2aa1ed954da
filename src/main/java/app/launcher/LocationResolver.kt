package app.launcher

import android.content.Context
import android.location.Geocoder

/** Looks places up with the geocoder, keeping what it found for each pair of coordinates. */
class LocationResolver(@JvmField val context: Context) : LocationSource {
    /**
     * Kotlin's getOrPut treats a stored null as missing. Coordinates with no named address are
     * looked up again on every call.
     */
    private val found = HashMap<Pair<Float, Float>, ResolvedAddress?>()

    /** The named address at the coordinates, or null where the geocoder knows none. */
    @Suppress("DEPRECATION")
    fun fetchCachedItem(completion: Completion): Any? = synchronized(found) {
        // Keyed on the exact floats, so points differing in any digit are separate entries.
        found.getOrPut(completion.latitude to completion.longitude) {
            // Asks for at most one address.
            Geocoder(context).getFromLocation(completion.latitude.toDouble(), completion.longitude.toDouble(), 1)
                ?.firstOrNull { !ColorContrast.getAddressLabel(it).isNullOrEmpty() }
                ?.let { ResolvedAddress(completion, it) }
        }
    }
}
