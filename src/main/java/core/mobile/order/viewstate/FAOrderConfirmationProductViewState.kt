/*
 * Carries seventeen product fields and flattens them into an Android Parcel so the object can be
 * passed between components. writeToParcel emits the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, handing the nested price and
 * connect objects to their own creators. The writer and the reader must therefore change together.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationProductViewState(
    val brandName: String,
    val colorGroup: String,
    val displayName: String,
    val imageUrl: String,
    val price: String,
    val priceObj: PriceObj,
    val quantity: Int,
    val size: String,
    val sku: String,
    val type: String,
    val connectType: String,
    val connectProduct: ConnectProduct,
    val parentSku: String,
    val GSCCategoryId: String,
    val merchantCategoryId: String,
    val sellerName: String,
    val sellerId: String
) : Parcelable {

    companion object {
        /**
         * Built from the nested types' own EMPTY instances, so whatever those hold is carried
         * over. Quantity is zero.
         */
        val EMPTY =
            FAOrderConfirmationProductViewState(
                "",
                "",
                "",
                "",
                "",
                PriceObj.EMPTY,
                0,
                "",
                "",
                "",
                "",
                ConnectProduct.EMPTY,
                "",
                "",
                "",
                "",
                ""
            )

        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationProductViewState> =
            object : Parcelable.Creator<FAOrderConfirmationProductViewState> {
                // Each readString()!! relies on writeToParcel never writing null, because every
                // String field is non-null. Any change to field order or type shifts every later
                // read.
                override fun createFromParcel(parcel: Parcel) = FAOrderConfirmationProductViewState(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, PriceObj.CREATOR.createFromParcel(parcel),
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, ConnectProduct.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                )

                // Returns an array of the requested size with every slot null; the framework fills
                // it.
                override fun newArray(size: Int): Array<FAOrderConfirmationProductViewState?> = arrayOfNulls(size)
            }
    }

    /**
     * Zero means the flattened form contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(brandName)
        dest.writeString(colorGroup)
        dest.writeString(displayName)
        dest.writeString(imageUrl)
        dest.writeString(price)
        // Nested objects are written inline with no class marker, so the reader must call
        // PriceObj.CREATOR at exactly this position, and ConnectProduct.CREATOR for the second
        // one.
        priceObj.writeToParcel(dest, flags)
        dest.writeInt(quantity)
        dest.writeString(size)
        dest.writeString(sku)
        dest.writeString(type)
        dest.writeString(connectType)
        connectProduct.writeToParcel(dest, flags)
        dest.writeString(parentSku)
        dest.writeString(GSCCategoryId)
        dest.writeString(merchantCategoryId)
        dest.writeString(sellerName)
        dest.writeString(sellerId)
    }
}
