package com.solvelia.cart.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A variant attribute such as "sellerid" or "marca". The value is text, a number, or a map whose
 * "labelText" (or "value") entry holds the text to show.
 */
data class Attribute(
    val name: String,
    val value: Any?
) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute = Attribute(
            parcel.readString() ?: "",
            parcel.readValue(Attribute::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
    }
}
