package app.environment

import android.os.Build
import java.util.Locale

object RobolectricDetector {

    const val DEFAULT_VALUE = 0

    /**
     * Runs on first access to the object; reading DEFAULT_VALUE is inlined and never triggers it.
     */
    init {
        // The comparison result is not kept
        Build.FINGERPRINT.lowercase(Locale.ROOT) == "robolectric"
    }
}
