/*
 * Holds one favourite line item (ids, names, prices, channels, states, variant, optional images,
 * prices, categories and attributes) and lets it cross Android process or component boundaries as
 * a Parcel and be shown as a list row with layout type 101. writeToParcel and the nested Creator
 * form a pair: the writer emits every field in declaration order, and the reader rebuilds the
 * constructor arguments by reading the same sequence, so both sides must change together. Equality
 * and hashing cover all twenty-seven constructor properties, including the mutable ones.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.checkoutv2.data.model.Name
import com.solvelia.checkoutv2.data.model.State
import com.solvelia.search.model.Prices
import com.solvelia.search.model.ResultCategory
import com.solvelia.seller.model.Seller

import adapter.DisplayableItem

/**
 * Mutable fields (isProductOutOfStock, seller, variantId, categories, attributes) take part in
 * equals and hashCode, so changing one after the item is placed in a HashSet or used as a HashMap
 * key leaves it in the wrong bucket.
 */
@Keep
data class FavLineItem(
    val discountedPricePerQuantity: List<Any?>,
    val distributionChannel: DistributionChannel,
    val id: String,
    val lineItemMode: String,
    val name: Name,
    val price: Price,
    val totalPriceWithCMR: TotalPriceWithCMR,
    val priceMode: String,
    val productId: String,
    val quantity: Int,
    val productSlug: Name,
    val state: List<State>,
    val supplyChannel: SupplyChannel,
    val noteToPicker: String?,
    val substitutionType: String,
    val totalPrice: TotalPrice,
    val variant: Variant,
    val discountedPrice: DiscountedPrice,
    var isProductOutOfStock: Boolean = false,
    var seller: Seller? = null,
    var variantId: Int = 1,
    val images: List<Image>? = null,
    val prices: List<Prices>? = null,
    val sku: String? = null,
    var categories: List<ResultCategory>? = null,
    val key: String? = null,
    var attributes: Any?
) : Parcelable, DisplayableItem {

    /**
     * Field order here is the wire format that Creator.createFromParcel reads back; inserting,
     * removing or reordering a write without the matching read shifts every later value and
     * corrupts the rebuilt item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeList emits the size followed by each element through writeValue, which is why the
        // reader loops over readInt and then readValue.
        parcel.writeList(discountedPricePerQuantity)
        distributionChannel.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(lineItemMode)
        name.writeToParcel(parcel, flags)
        price.writeToParcel(parcel, flags)
        totalPriceWithCMR.writeToParcel(parcel, flags)
        parcel.writeString(priceMode)
        parcel.writeString(productId)
        parcel.writeInt(quantity)
        productSlug.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many State objects follow; State writes its
        // fields without a class marker, so the reader must use State's creator directly.
        parcel.writeInt(state.size)
        state.forEach {
            it.writeToParcel(parcel, flags)
        }
        supplyChannel.writeToParcel(parcel, flags)
        parcel.writeString(noteToPicker)
        parcel.writeString(substitutionType)
        totalPrice.writeToParcel(parcel, flags)
        variant.writeToParcel(parcel, flags)
        discountedPrice.writeToParcel(parcel, flags)
        // Booleans go out as an int; the reader treats any non-zero value as true.
        parcel.writeInt(if (isProductOutOfStock) 1 else 0)
        // Seller travels through Java serialization, so a null seller is written as a null marker
        // and read back as null by the cast to Seller?.
        parcel.writeSerializable(seller)
        parcel.writeInt(variantId)
        // Nullable lists are written as a presence flag, then size and elements
        val images = this.images
        // A null list writes a single 0, while an empty list writes 1 then 0. A two-image list
        // writes 1, 2 and then both images. The reader uses the first int to keep null and empty
        // distinct.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Prices elements go through writeValue, which adds a type tag per element, unlike images,
        // which rely on Image's own writeToParcel.
        val prices = this.prices
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prices.size)
            prices.forEach {
                parcel.writeValue(it)
            }
        }
        parcel.writeString(sku)
        // Categories follow the same presence flag, size and writeValue pattern as prices, and are
        // read back with a cast to ResultCategory.
        val categories = this.categories
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach {
                parcel.writeValue(it)
            }
        }
        parcel.writeString(key)
        // attributes is typed Any?, so writeValue picks the encoding from the runtime type and
        // accepts only the types Parcel supports; a null writes a null tag.
        parcel.writeValue(attributes)
    }

    /**
     * Returning 0 reports that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every property in constructor order and returns false at the first difference;
     * lists compare element by element through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FavLineItem) return false

        if (this.discountedPricePerQuantity != other.discountedPricePerQuantity) {
            return false
        }
        if (this.distributionChannel != other.distributionChannel) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.lineItemMode != other.lineItemMode) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.price != other.price) {
            return false
        }
        if (this.totalPriceWithCMR != other.totalPriceWithCMR) {
            return false
        }
        if (this.priceMode != other.priceMode) {
            return false
        }
        if (this.productId != other.productId) {
            return false
        }
        if (this.quantity != other.quantity) {
            return false
        }
        if (this.productSlug != other.productSlug) {
            return false
        }
        if (this.state != other.state) {
            return false
        }
        if (this.supplyChannel != other.supplyChannel) {
            return false
        }
        if (this.noteToPicker != other.noteToPicker) {
            return false
        }
        if (this.substitutionType != other.substitutionType) {
            return false
        }
        if (this.totalPrice != other.totalPrice) {
            return false
        }
        if (this.variant != other.variant) {
            return false
        }
        if (this.discountedPrice != other.discountedPrice) {
            return false
        }
        if (this.isProductOutOfStock != other.isProductOutOfStock) {
            return false
        }
        if (this.seller != other.seller) {
            return false
        }
        if (this.variantId != other.variantId) {
            return false
        }
        if (this.images != other.images) {
            return false
        }
        if (this.prices != other.prices) {
            return false
        }
        if (this.sku != other.sku) {
            return false
        }
        if (this.categories != other.categories) {
            return false
        }
        if (this.key != other.key) {
            return false
        }
        if (this.attributes != other.attributes) {
            return false
        }

        return true
    }

    /**
     * Standard 31-multiplier fold in constructor order; null properties add 0 and Int overflow
     * wraps silently. For example, if the running result is 10 before quantity 2, this line yields
     * 31 * 10 + 2 = 312.
     */
    override fun hashCode(): Int {
        var result = discountedPricePerQuantity.hashCode()
        result = 31 * result + distributionChannel.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + lineItemMode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + totalPriceWithCMR.hashCode()
        result = 31 * result + priceMode.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + quantity
        result = 31 * result + productSlug.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + supplyChannel.hashCode()
        result = 31 * result + (noteToPicker?.hashCode() ?: 0)
        result = 31 * result + substitutionType.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + discountedPrice.hashCode()
        result = 31 * result + isProductOutOfStock.hashCode()
        result = 31 * result + (seller?.hashCode() ?: 0)
        result = 31 * result + variantId
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (prices?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)

        return result
    }

    /**
     * Constant row type that a list adapter can use to choose a layout for this item.
     */
    override val layoutType: Int get() = 101

    /**
     * Reads in exactly the order writeToParcel writes, passing values positionally to the
     * constructor; the non-null assertions on readString throw if a required string arrives as
     * null.
     */
    class Creator : Parcelable.Creator<FavLineItem> {
        override fun createFromParcel(parcel: Parcel): FavLineItem = FavLineItem(
            ArrayList<Any?>().apply {
                // Uses this class's class loader so readValue can resolve element types from the
                // app rather than the system loader.
                repeat(parcel.readInt()) {
                    add(parcel.readValue(FavLineItem::class.java.classLoader))
                }
            },
            DistributionChannel.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            Name.CREATOR.createFromParcel(parcel),
            Price.CREATOR.createFromParcel(parcel),
            TotalPriceWithCMR.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            Name.CREATOR.createFromParcel(parcel),
            ArrayList<State>().apply {
                // parcelableCreator obtains State's Parcelable.Creator at runtime and reads each
                // element in place, matching the unmarked writes above.
                repeat(parcel.readInt()) {
                    add(parcelableCreator<State>().createFromParcel(parcel))
                }
            },
            SupplyChannel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()!!,
            TotalPrice.CREATOR.createFromParcel(parcel),
            Variant.CREATOR.createFromParcel(parcel),
            DiscountedPrice.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readSerializable() as Seller?,
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                // A 0 flag means the writer had a null list; otherwise the next int is the element
                // count.
                null
            } else {
                ArrayList<Image>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Image>().createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ArrayList<Prices>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readValue(FavLineItem::class.java.classLoader) as Prices)
                    }
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                ArrayList<ResultCategory>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readValue(FavLineItem::class.java.classLoader) as ResultCategory)
                    }
                }
            },
            parcel.readString(),
            parcel.readValue(FavLineItem::class.java.classLoader),
        )

        /**
         * Creates an empty array of the requested size whose slots the framework fills during
         * array unmarshalling.
         */
        override fun newArray(size: Int): Array<FavLineItem?> = Array(size) { null }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FavLineItem> = Creator()
    }
}
