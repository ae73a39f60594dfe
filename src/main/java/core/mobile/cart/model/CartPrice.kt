/*
 * Holds a cart price as display text, an optional type label and a numeric amount, and can be
 * passed through Android parcels in a fixed field order.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable

data class CartPrice(
    val formattedPrice: String,
    val type: String = "",
    val price: Double
) : Parcelable {
    companion object {
        /**
         * Empty text and type with an amount of 0.0.
         */
        val EMPTY = CartPrice("", "", 0.0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<CartPrice> {
            // Reads the two strings, then the double, in the order writeToParcel writes them; a
            // null string throws.
            override fun createFromParcel(parcel: Parcel): CartPrice {
                return CartPrice(
                    formattedPrice = parcel.readString()!!,
                    type = parcel.readString()!!,
                    price = parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<CartPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(formattedPrice)
            writeString(type)
            writeDouble(price)
        }
    }
}
