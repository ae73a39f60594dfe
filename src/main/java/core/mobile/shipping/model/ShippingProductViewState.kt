/*
 * Holds the display state of one shipping cart line and moves it across Android Parcels by hand.
 * writeToParcel writes the fields in a fixed order, with each Boolean as an int of 1 or 0 and each
 * list as its size followed by its elements. Creator.createFromParcel reads them back in that same
 * order, so both methods must change together whenever a field is added, removed or reordered. The
 * nested AdditionalService class uses the same scheme for its own fields and its CartPrice list.
 * Each class's EMPTY companion value supplies a blank instance.
 */
package core.mobile.shipping.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CartProduct

/**
 * Parameters with defaults may be left out by callers; additionalServices, customInfo, bundleInfo,
 * sellerId and globalCategory have no default and must always be passed.
 */
data class ShippingProductViewState(
    val productId: String,
    val productType: String,
    val variantId: String,
    val quantityNumber: String,
    val quantityUnit: String,
    val imageUrl: String,
    val cartLineId: String,
    val isWarrantyAvailable: Boolean,
    val isServiceAvailable: Boolean,
    val displayName: String = "",
    val brandId: String = "",
    val brandName: String = "",
    val prices: List<ShippingProductPrice> = emptyList(),
    val unitPrice: String = "",
    val additionalServices: List<AdditionalService>,
    val colorName: String = "",
    val colorCode: String = "",
    val size: String = "",
    val customInfo: List<CartProduct.CustomInfo>,
    val isBundled: Boolean,
    val isPartOfBundle: Boolean,
    val bundleInfo: BundleInfoVS,
    val isCCOnly: Boolean,
    val sellerId: String,
    val isValidBundleLine: Boolean = false,
    val globalCategory: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingProductViewState> = Creator()

        /**
         * Arguments are positional in constructor order: every String is blank, every list is
         * empty, every flag is false, and bundleInfo is BundleInfoVS.EMPTY.
         */
        val EMPTY: ShippingProductViewState = ShippingProductViewState(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            false,
            false,
            "",
            "",
            "",
            listOf(),
            "",
            listOf(),
            "",
            "",
            "",
            listOf(),
            false,
            false,
            BundleInfoVS.EMPTY,
            false,
            "",
            false,
            ""
        )
    }

    class Creator : Parcelable.Creator<ShippingProductViewState> {
        override fun createFromParcel(parcel: Parcel): ShippingProductViewState {
            // Reads follow writeToParcel's order exactly. Each readString()!! throws if a null
            // string was written. writeToParcel only writes non-null String properties, so parcels
            // it produced pass this check.
            return ShippingProductViewState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ShippingProductPrice>().apply {
                    // The count comes first, then that many elements. For example, a written size
                    // of 2 reads two prices, and a size of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(ShippingProductPrice.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                mutableListOf<AdditionalService>().apply {
                    repeat(parcel.readInt()) {
                        add(AdditionalService.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<CartProduct.CustomInfo>().apply {
                    repeat(parcel.readInt()) {
                        // The CustomInfo creator is obtained through parcelize's
                        // parcelableCreator, not through a CREATOR field reference as for the
                        // other element types.
                        add(parcelableCreator<CartProduct.CustomInfo>().createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                BundleInfoVS.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls, as the Parcelable.Creator contract asks, for callers to fill.
         */
        override fun newArray(size: Int): Array<ShippingProductViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(productId)
            writeString(productType)
            writeString(variantId)
            writeString(quantityNumber)
            writeString(quantityUnit)
            writeString(imageUrl)
            writeString(cartLineId)
            // Booleans become 1 or 0. The reader treats any nonzero int as true.
            writeInt(if (isWarrantyAvailable) 1 else 0)
            writeInt(if (isServiceAvailable) 1 else 0)
            writeString(displayName)
            writeString(brandId)
            writeString(brandName)
            // The size is written before the elements so the reader knows how many to read back.
            writeInt(prices.size)
            for (price in prices) {
                price.writeToParcel(dest, flags)
            }
            writeString(unitPrice)
            writeInt(additionalServices.size)
            for (service in additionalServices) {
                service.writeToParcel(dest, flags)
            }
            writeString(colorName)
            writeString(colorCode)
            writeString(size)
            writeInt(customInfo.size)
            for (info in customInfo) {
                info.writeToParcel(dest, flags)
            }
            writeInt(if (isBundled) 1 else 0)
            writeInt(if (isPartOfBundle) 1 else 0)
            // BundleInfoVS writes itself in place with no length prefix. Its reader must consume
            // exactly what this writes, or every later field is read from the wrong position.
            bundleInfo.writeToParcel(dest, flags)
            writeInt(if (isCCOnly) 1 else 0)
            writeString(sellerId)
            writeInt(if (isValidBundleLine) 1 else 0)
            writeString(globalCategory)
        }
    }

    /**
     * An extra service attached to the line, flattened to strings plus a list of CartPrice. It is
     * written and read with the same ordered, count-prefixed scheme as its outer class.
     */
    data class AdditionalService(
        val productType: String,
        val displayName: String,
        val imageUrl: String,
        val productId: String,
        val variantId: String,
        val cartLineId: String,
        val parentLineId: String,
        val quantityNumber: String,
        val quantityUnit: String,
        val unitPrice: String,
        val prices: List<CartPrice>
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(productType)
                writeString(displayName)
                writeString(imageUrl)
                writeString(productId)
                writeString(variantId)
                writeString(cartLineId)
                writeString(parentLineId)
                writeString(quantityNumber)
                writeString(quantityUnit)
                writeString(unitPrice)
                // The price count precedes the prices, matching the repeat(parcel.readInt()) loop
                // in Creator.
                writeInt(prices.size)
                for (price in prices) {
                    price.writeToParcel(dest, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdditionalService> = Creator()

            /**
             * Ten blank strings in constructor order, followed by an empty price list.
             */
            val EMPTY: AdditionalService = AdditionalService(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                listOf()
            )
        }

        class Creator : Parcelable.Creator<AdditionalService> {
            override fun createFromParcel(parcel: Parcel): AdditionalService {
                // The ten strings are read in the order writeToParcel wrote them, and then the
                // count-prefixed CartPrice list.
                return AdditionalService(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<CartPrice>().apply {
                        repeat(parcel.readInt()) {
                            add(CartPrice.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<AdditionalService?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because this class reports no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Returns 0, so the outer state also reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
