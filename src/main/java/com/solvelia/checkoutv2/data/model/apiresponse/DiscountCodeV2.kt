/*
 * Holds an id, a typeId and a nested ObjV2, and flattens them into a Parcel and back;
 * createFromParcel reads the fields in the order writeToParcel wrote them.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DiscountCodeV2(
    val id: String,
    val typeId: String,
    val obj: ObjV2
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.typeId)
        // The nested ObjV2 is written inline with no presence flag, so the reader always expects
        // its data right after typeId.
        this.obj.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountCodeV2> {
        /**
         * Both strings are non-null properties, so a null read here throws at the assertion
         * instead of building the object.
         */
        override fun createFromParcel(source: Parcel): DiscountCodeV2 =
            DiscountCodeV2(
                source.readString()!!,
                source.readString()!!,
                ObjV2.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<DiscountCodeV2?> = arrayOfNulls(size)
    }
}
