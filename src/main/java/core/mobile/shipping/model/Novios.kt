/*
 * Carries a name and a message that Moshi can decode and an Android Parcel can transport.
 * writeToParcel writes name then message, and Creator reads them back in that order, so both must
 * change together.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Novios(
    val name: String? = null,
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        with(dest) {
            writeString(name)
            writeString(message)
        }
    }

    class Creator : Parcelable.Creator<Novios> {
        override fun createFromParcel(parcel: Parcel): Novios = Novios(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Novios?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Novios> = Creator()
    }
}
