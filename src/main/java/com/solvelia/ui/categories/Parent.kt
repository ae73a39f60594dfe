/*
 * Parent sends a category's id, optional commercetoolsId, name and slug through a Parcel as four
 * strings in a fixed order; writeToParcel writes them and the nested Creator reads them back in
 * that same order.
 */
package com.solvelia.ui.categories

import android.os.Parcel
import android.os.Parcelable

data class Parent(val id:String,
                  val commercetoolsId: String?,
                  val name: String,
                  val slug: String) : Parcelable {
    class Creator : Parcelable.Creator<Parent> {
        override fun createFromParcel(parcel: Parcel): Parent {
            // Only commercetoolsId may come back null, and !! throws on a null in any other slot.
            return Parent(parcel.readString()!!,parcel.readString(),
               parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Parent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parent> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(commercetoolsId)
        dest.writeString(name)
        dest.writeString(slug)
    }
}
