/*
 * Carries one checkout line item between Android components by writing it into a Parcel and
 * rebuilding it from one. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order (id, name, variant, seller, subTotal, lineItemTotal, quantity), because a Parcel is
 * read strictly in sequence. Name, Variant and Seller use their own parcel code at their place in
 * that stream, and the optional seller is preceded by an int flag.
 */
package com.solvelia.checkoutv2.viewstate.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.checkoutv2.data.model.Name
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.data.model.apiresponse.Variant

@Keep
data class LineItemInfo(
    var id: String,
    var name: Name,
    var variant: Variant,
    var seller: Seller?,
    var subTotal: String,
    var lineItemTotal: Double,
    var quantity: String,
) : Parcelable {
    companion object {

        /**
         * The seller here is a non-null Seller, so writing this instance emits flag 1 followed by
         * the Seller's own data.
         */
        val EMPTY = LineItemInfo(
            "",
            Name(), Variant(
                listOf(),
                listOf(), "", listOf(),
                listOf(), listOf(), ""
            ), Seller("", "", ""),
            "", 0.0, ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<LineItemInfo> = object : Parcelable.Creator<LineItemInfo> {
            override fun createFromParcel(toParcel: Parcel): LineItemInfo {
                // A null string from the parcel becomes an empty string, since id is non-nullable.
                val id = toParcel.readString() ?: ""
                val name = Name.CREATOR.createFromParcel(toParcel)
                val variant = Variant.CREATOR.createFromParcel(toParcel)
                // 0 means no Seller follows; any other value means the Seller's data comes next,
                // matching the flag written in writeToParcel.
                val sellerNo = toParcel.readInt()
                val seller: Seller? = if (sellerNo == 0) {
                    null
                } else {
                    Seller.CREATOR.createFromParcel(toParcel)
                }
                val subTotal = toParcel.readString() ?: ""
                val lineItemTotal = toParcel.readDouble()
                val quantity = toParcel.readString() ?: ""
                return LineItemInfo(
                    id, name, variant, seller,
                    subTotal, lineItemTotal, quantity
                )
            }

            override fun newArray(size: Int): Array<LineItemInfo?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        name.writeToParcel(dest, flags)
        variant.writeToParcel(dest, flags)
        if (seller == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            seller?.writeToParcel(dest, flags)
        }
        dest.writeString(subTotal)
        dest.writeDouble(lineItemTotal)
        dest.writeString(quantity)
    }

}
