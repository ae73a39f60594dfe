/*
 * Card types that can travel in a Bundle, parceled by their enum name and restored by looking that
 * name up again.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("CustomDeveloperKotlinRule")
enum class ActivateCardType : Parcelable {
    CMR, WELDEREL_DEBIT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, so createFromParcel must read exactly one string
        // back.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivateCardType> =
            object : Parcelable.Creator<ActivateCardType> {
                override fun createFromParcel(parcel: Parcel): ActivateCardType {
                    // Throws if the string read is null or matches no constant's name.
                    return ActivateCardType.valueOf(parcel.readString()!!)
                }

                override fun newArray(i: Int): Array<ActivateCardType?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
