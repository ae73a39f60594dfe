/*
 * Represents a stored card that can be passed through an Android Parcel. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in that exact order,
 * so the two methods must change together. Only default and providerId are mutable.
 */
package com.solvelia.savedcards.model

import android.os.Parcel
import android.os.Parcelable

import com.solvelia.savedcards.constants.SavedCardsConstants

data class CardsItem(
    val id: String = "",
    val type: String = "",
    val number: String = "",
    var default: Boolean = false,
    val catalystPaymentMethodId: String = "",
    val bin: String = "",
    val last4Digits: String = "",
    val brand: String = "",
    var providerId: SavedCardsConstants.PaymentMethodProviderName? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(type)
            writeString(number)
            // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (default) 1 else 0)
            writeString(catalystPaymentMethodId)
            writeString(bin)
            writeString(last4Digits)
            writeString(brand)
            // Presence flag, followed by the enum name when set
            providerId.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<CardsItem> {
        override fun createFromParcel(parcel: Parcel): CardsItem = with(parcel) {
            // The non-null assertions hold for parcels written by writeToParcel, since every
            // string field there is non-null.
            CardsItem(
                readString()!!,
                readString()!!,
                readString()!!,
                readInt() != 0,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt().let { hasValue ->
                    when (hasValue == 0) {
                        // A zero flag means no enum name follows; otherwise valueOf throws if the
                        // stored name matches no constant.
                        true -> null
                        else -> SavedCardsConstants.PaymentMethodProviderName.valueOf(readString()!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CardsItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardsItem> = Creator()
    }
}
