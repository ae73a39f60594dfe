/*
 * Carries the collapsed and expanded promotion texts, the bold strings and the link labels as a
 * Parcelable; writeToParcel and the Parcel constructor, reached through CREATOR, must keep the
 * same five-field order.
 */
package com.welderel.checkout.shipping.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionDescription(
    val collapsedText: String,
    val expandedText: String,
    val boldTexts: List<String>,
    val expandLinkText: String,
    val collapseLinkText: String
) : Parcelable {

    /**
     * Each !! throws if a read yields null, so every field must have been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collapsedText)
        parcel.writeString(expandedText)
        // Paired with createStringArrayList on the read side.
        parcel.writeStringList(boldTexts)
        parcel.writeString(expandLinkText)
        parcel.writeString(collapseLinkText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Parcelable unmarshalling requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionDescription> = object : Parcelable.Creator<PromotionDescription> {
            override fun createFromParcel(parcel: Parcel): PromotionDescription {
                return PromotionDescription(parcel)
            }

            override fun newArray(size: Int): Array<PromotionDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
