package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds the one-entry argument bundles that screens hand to sheets and fragments (the screen or
 * layer a sheet opens from, the delivery it is about).
 */
object BundleFactory {

    /** A bundle holding [value] under [key]. */
    @JvmStatic
    fun create(key: String, value: String?): Bundle = bundleOf(key to value)

    /** The same bundle as [create]. */
    @JvmStatic
    fun createBundle(key: String, value: String?): Bundle = create(key, value)
}
