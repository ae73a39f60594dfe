/*
 * Recommendation settings model that Android can carry in a Parcel, holding two optional flags, an
 * endpoint, and optional carousel and SiS lists. Each nullable field apart from endPoint is
 * written with a leading presence int, and createFromParcel reads that int first to decide whether
 * a value follows. Both methods must keep the same field order and flag layout.
 */
package com.welderel.base.datamodels.recommendation

import android.os.Parcel
import android.os.Parcelable
import com.welderel.base.recommendation.SiS

data class RecommendedData(
    val isEnabled: Boolean? = false,
    val addToCartEnabled: Boolean? = false,
    val endPoint: String?,
    val carousels: ArrayList<Carousels>?,
    val sis: List<SiS>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Boolean? cannot go through writeInt as null, so it is encoded as a flag plus value:
        // null writes 0, false writes 1,0, and true writes 1,1.
        if(isEnabled == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isEnabled) 1 else 0)
        }

        if(addToCartEnabled == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (addToCartEnabled) 1 else 0)
        }

        // writeString stores null by itself, so endPoint needs no presence flag.
        out.writeString(endPoint)

        // A null list writes only 0, while an empty list writes 1 then a size of 0, so the reader
        // can bring back an empty list instead of null.
        if (carousels == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(carousels.size)
            carousels.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (sis == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(sis.size)
            sis.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedData> = object : Parcelable.Creator<RecommendedData> {
            override fun createFromParcel(source: Parcel): RecommendedData {
                val isEnabledRead = source.readInt()
                // The value int is read only when the flag is nonzero; reading it for a null field
                // would shift every later read by one int.
                val isEnabled = if (isEnabledRead == 0) null else source.readInt() != 0
                val addToCartEnabledRead = source.readInt()
                val addToCartEnabled = if (addToCartEnabledRead == 0) null else source.readInt() != 0
                val endPoint = source.readString()
                var carousels: ArrayList<Carousels>? = null
                // A zero flag leaves carousels null and reads nothing more for it.
                if (source.readInt() != 0) {
                    val carouselSize = source.readInt()
                    carousels = ArrayList(carouselSize)
                    for (i in 0 until carouselSize) {
                        carousels.add(Carousels.CREATOR.createFromParcel(source))
                    }
                }
                var sis: ArrayList<SiS>? = null
                if (source.readInt() != 0) {
                    val sisReadSize = source.readInt()
                    // sis is rebuilt as an ArrayList even though the field is declared as a List.
                    sis = ArrayList(sisReadSize)
                    for (i in 0 until sisReadSize) {
                        sis.add(SiS.CREATOR.createFromParcel(source))
                    }
                }
                // Arguments follow the constructor order, not the parcel order.
                return RecommendedData(isEnabled, addToCartEnabled, endPoint, carousels, sis)
            }

            override fun newArray(size: Int): Array<RecommendedData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
