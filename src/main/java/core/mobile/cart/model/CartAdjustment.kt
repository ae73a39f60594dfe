/*
 * Holds one price adjustment on a cart, such as its type, reference, description and price text,
 * with optional product and campaign details, and can be passed through Android parcels. The
 * parcel creator reads the seven strings back in the same order writeToParcel writes them.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable

data class CartAdjustment(
        val adjustmentType: String,
        val adjustmentReference: String,
        val adjustmentDescription: String,
        val adjustmentPrice: String,
        val productName: String = "",
        val productImage: String = "",
        val campaignName: String = ""
) : Parcelable {

    companion object {
        /**
         * A blank adjustment with every field set to an empty string, for use where no adjustment
         * data is present.
         */
        val EMPTY = CartAdjustment("", "", "", "", "", "", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<CartAdjustment> {
            // Reads the fields in exactly the order writeToParcel writes them; swapping any two
            // would silently mix up values, and a null string in the parcel makes the !! throw.
            override fun createFromParcel(parcel: Parcel): CartAdjustment {
                return CartAdjustment(
                        adjustmentType = parcel.readString()!!,
                        adjustmentReference = parcel.readString()!!,
                        adjustmentDescription = parcel.readString()!!,
                        adjustmentPrice = parcel.readString()!!,
                        productName = parcel.readString()!!,
                        productImage = parcel.readString()!!,
                        campaignName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CartAdjustment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All seven fields are non-null, so the creator's non-null reads hold for any parcel written
     * here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(adjustmentType)
            writeString(adjustmentReference)
            writeString(adjustmentDescription)
            writeString(adjustmentPrice)
            writeString(productName)
            writeString(productImage)
            writeString(campaignName)
        }
    }

}
