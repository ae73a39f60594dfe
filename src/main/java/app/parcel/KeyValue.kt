/*
 * Parcelable pair of nullable strings: writeToParcel writes the key then the value, and a Parcel
 * must be read back in that same order.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

class KeyValue(val mKey: String?, val mValue: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mKey)
        dest.writeString(mValue)
    }

    companion object {
        @JvmField
        val CREATOR: KeyValueCreator = KeyValueCreator()
    }
}
