/*
 * Wraps one nullable expiry string so it can be read from JSON and passed between Android
 * components in a Parcel. writeToParcel writes the single string and createFromParcel reads it
 * back, so both must keep the same order if fields are added.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromiseExpiry(
    val expiresAt: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(expiresAt)
    }

    class Creator : Parcelable.Creator<PromiseExpiry> {
        override fun createFromParcel(parcel: Parcel) = PromiseExpiry(parcel.readString())

        override fun newArray(size: Int): Array<PromiseExpiry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PromiseExpiry> = Creator()
    }
}
