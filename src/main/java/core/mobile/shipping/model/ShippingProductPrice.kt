/*
 * Carries a product's formatted price, price type and analytics price data across Android Parcels.
 * writeToParcel writes the two strings first and then the nested analytics object into the same
 * Parcel. CREATOR rebuilds an instance by reading everything back in that same order.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable

data class ShippingProductPrice(
    val formattedPrice: String,
    val type: String,
    val analyticsShippingPriceData: AnalyticsShippingPriceData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(formattedPrice)
            writeString(type)
            analyticsShippingPriceData.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShippingProductPrice> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A null string triggers a
         * NullPointerException through the !! operator.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = ShippingProductPrice(
            formattedPrice = parcel.readString()!!,
            type = parcel.readString()!!,
            analyticsShippingPriceData = AnalyticsShippingPriceData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ShippingProductPrice?> {
            return arrayOfNulls(size)
        }
    }
}
