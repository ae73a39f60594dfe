/*
 * Holds recommendation settings (feature flags, an endpoint, carousel and SiS lists) and writes
 * them to and reads them from an Android Parcel. Each nullable Boolean and list is preceded by an
 * Int presence flag so null survives the round trip, while endPoint relies on Parcel's own null
 * handling for strings. createFromParcel must consume values in exactly the sequence writeToParcel
 * produces them.
 */
package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable

data class RecommendedData(
    val isEnabled: Boolean? = false,
    val addToCartEnabled: Boolean? = false,
    val endPoint: String?,
    val carousels: ArrayList<Carousels>?,
    val sis: List<SiS>?,
    val isQueryParamPdpListEnabled: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedData> = Creator()
    }

    class Creator : Parcelable.Creator<RecommendedData> {
        override fun createFromParcel(parcel: Parcel): RecommendedData {
            // Nullable values are preceded by a presence flag (0 = null)
            val isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val addToCartEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val endPoint = parcel.readString()
            // A present list is laid out as flag 1, its size, then each element; a null list is
            // just 0, which keeps an empty list distinct from null.
            val carousels = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Carousels>(size).apply {
                    repeat(size) { add(Carousels.CREATOR.createFromParcel(parcel)) }
                }
            }
            val sis = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SiS>(size).apply {
                    repeat(size) { add(SiS.CREATOR.createFromParcel(parcel)) }
                }
            }
            val isQueryParamPdpListEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Every argument is passed, so the constructor's default values never apply to a value
            // read from a parcel.
            return RecommendedData(isEnabled, addToCartEnabled, endPoint, carousels, sis, isQueryParamPdpListEnabled)
        }

        override fun newArray(size: Int): Array<RecommendedData?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabled) 1 else 0)
        }
        if (addToCartEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (addToCartEnabled) 1 else 0)
        }
        dest.writeString(endPoint)
        if (carousels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader can preallocate the ArrayList and
            // knows how many to read.
            dest.writeInt(carousels.size)
            for (item in carousels) {
                item.writeToParcel(dest, flags)
            }
        }
        // sis is written from any List but always comes back as an ArrayList.
        if (sis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sis.size)
            for (item in sis) {
                item.writeToParcel(dest, flags)
            }
        }
        if (isQueryParamPdpListEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isQueryParamPdpListEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
