/*
 * Carries four price-related strings for a product listing and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and CREATOR
 * reads them back in that same order to rebuild the object.
 */
package core.mobile.cart.viewstate

import android.os.Parcel
import android.os.Parcelable

data class ProductListingPricesViewState(
    val promotionTickerUrl: String = "",
    val primaryPriceType: String = "",
    val catalystPriceOne: String = "",
    val catalystPriceTwo: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel; swapping lines here would
        // silently swap field values.
        dest.writeString(promotionTickerUrl)
        dest.writeString(primaryPriceType)
        dest.writeString(catalystPriceOne)
        dest.writeString(catalystPriceTwo)
    }

    companion object {

        /**
         * Shared instance with every field at its default empty string.
         */
        val EMPTY = ProductListingPricesViewState()

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductListingPricesViewState> {
            override fun createFromParcel(parcel: Parcel): ProductListingPricesViewState {
                return ProductListingPricesViewState(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ProductListingPricesViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
