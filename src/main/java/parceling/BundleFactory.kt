package parceling

import android.os.Parcel

/**
 * Small shared steps for hand-written Parcelable classes.
 */
object BundleFactory {

    /** Writes [flag] (the "value present" marker) and then [value]. */
    @JvmStatic
    fun writeFlagged(dest: Parcel, flag: Int, value: Double) {
        dest.writeInt(flag)
        dest.writeDouble(value)
    }
}
