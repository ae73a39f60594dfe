package extensions

import android.os.Bundle

/** Small builders of the Bundles that analytics events and screen arguments carry. */
object BundleUtils {
    /** A Bundle holding [value] as the one string under [key]. */
    @JvmStatic
    fun stringBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
