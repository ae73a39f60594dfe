package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Configuration for one recommendation carousel, where every field has a default, made Parcelable
 * by hand so it can travel in Android bundles. writeToParcel and createFromParcel must handle the
 * ten fields in exactly the same order. Adding, removing or reordering a field means changing both
 * methods together.
 */
@Keep
data class Carousels(
    val name : String = "",
    var position : Int = -1,
    val maxNumberOfPods: Int = 6,
    val isEnabled : Boolean = false,
    val isEnabledForSisExperience : Boolean = false,
    val isEnabledForMarketPlace : Boolean = false,
    val subPosition : Int = -1,
    val widgetId : String = "",
    val slot : String = "",
    val type : String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Carousels> {
        override fun createFromParcel(parcel: Parcel): Carousels {
            // Reads in write order. Booleans come back as any nonzero int, and each `!!` throws if
            // a string slot holds null, which the non-null String fields never write.
            return Carousels(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) }
        override fun newArray(size: Int): Array<Carousels?> { return arrayOfNulls(size) }
    }
    /**
     * Zero: no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int{ return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(position)
        dest.writeInt(maxNumberOfPods)
        // Booleans are stored as 1 or 0 because the reader decodes them with `!= 0`.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isEnabledForSisExperience) 1 else 0)
        dest.writeInt(if (isEnabledForMarketPlace) 1 else 0)
        dest.writeInt(subPosition)
        dest.writeString(widgetId)
        dest.writeString(slot)
        dest.writeString(type)
    }

}
