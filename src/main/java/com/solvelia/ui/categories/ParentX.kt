/*
 * ParentX parcels a parent reference as two strings, id then name, and its Creator reads them back
 * in that order; Children writes this layout inline inside its own parcel.
 */
package com.solvelia.ui.categories

import android.os.Parcel
import android.os.Parcelable

data class ParentX(val id: String,
                   val name: String):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<ParentX> {
        override fun createFromParcel(parcel: Parcel): ParentX {
            // Both reads use !!, so a null in either slot throws NullPointerException.
            return ParentX(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParentX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentX> = Creator()
    }
}
