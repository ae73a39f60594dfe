/*
 * Carries a product's display strings as a Parcelable so it can be passed between Android
 * components. These strings cover brand, plan, pricing, operator, internet, image URL and contract
 * details. writeToParcel writes the twelve strings in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so reordering or adding a field
 * means changing both. EMPTY provides an instance with every field set to the empty string.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class ConnectProduct(
    val brandName: String,
    val type: String,
    val planDisplayName: String,
    val contractPeriod: String,
    val minutes: String,
    val monthlyCost: String,
    val monthlyPrice: String,
    val price: String,
    val operator: String,
    val internet: String,
    val imageUrl: String,
    val contractType: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandName)
        dest.writeString(type)
        dest.writeString(planDisplayName)
        dest.writeString(contractPeriod)
        dest.writeString(minutes)
        dest.writeString(monthlyCost)
        dest.writeString(monthlyPrice)
        dest.writeString(price)
        dest.writeString(operator)
        dest.writeString(internet)
        dest.writeString(imageUrl)
        dest.writeString(contractType)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ConnectProduct> {
        /**
         * Each readString result is forced non-null with !!, so a null string at any position
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ConnectProduct = ConnectProduct(
            brandName = parcel.readString()!!,
            type = parcel.readString()!!,
            planDisplayName = parcel.readString()!!,
            contractPeriod = parcel.readString()!!,
            minutes = parcel.readString()!!,
            monthlyCost = parcel.readString()!!,
            monthlyPrice = parcel.readString()!!,
            price = parcel.readString()!!,
            operator = parcel.readString()!!,
            internet = parcel.readString()!!,
            imageUrl = parcel.readString()!!,
            contractType = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ConnectProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectProduct> = Creator()

        val EMPTY: ConnectProduct = ConnectProduct(
            brandName = "",
            type = "",
            planDisplayName = "",
            contractPeriod = "",
            minutes = "",
            monthlyCost = "",
            monthlyPrice = "",
            price = "",
            operator = "",
            internet = "",
            imageUrl = "",
            contractType = ""
        )
    }
}
