/*
 * Holds one line item's product, pricing, channel, state and seller data and lets it travel
 * between Android components as a Parcelable. The Parcel constructor rebuilds an item by reading
 * values in exactly the order writeToParcel writes them, so the two must always change together.
 * Nested Parcelable values go through their own CREATOR or writeToParcel, nullable values are
 * preceded by a 1/0 presence flag, and lists are stored either as a count followed by elements or
 * through writeList. equals and hashCode cover every constructor property, including the mutable
 * ones.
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
import com.solvelia.ui.productdescription.response.AttributesItem

/**
 * The var properties (out-of-stock flag, seller, variantId, attributes, categories) can be set
 * after construction; variantId defaults to 1 when not given.
 */
@Keep
data class LineItem(
    val discountedPricePerQuantity: List<Any>,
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
    val variant: Variant?,
    val discountedPrice: DiscountedPrice,
    var isProductOutOfStock: Boolean = false,
    var seller: Seller? = null,
    var variantId: Int = 1,
    var attributes: List<AttributesItem>? = null,
    val images: List<Image>? = null,
    val prices: List<Prices>? = null,
    val sku: String? = null,
    var categories: List<ResultCategory>? = null,
    val key: String? = null
) : Parcelable {
    /**
     * Each read must line up with the matching write in writeToParcel; a missing or reordered read
     * shifts every later value and corrupts or crashes decoding. Reads wrapped in !! expect a
     * non-null string, while noteToPicker, sku and key accept the null that readString returns for
     * a null write.
     */
    constructor (parcel: Parcel) : this(
        mutableListOf<Any>().apply { parcel.readList(this, LineItem::class.java.classLoader) },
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
        mutableListOf<State>().apply { repeat(parcel.readInt()) { add(parcelableCreator<State>().createFromParcel(parcel)) } },
        SupplyChannel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        TotalPrice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else { Variant.CREATOR.createFromParcel(parcel)
        },
        DiscountedPrice.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readSerializable() as Seller?,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<AttributesItem>().apply { parcel.readList(this, LineItem::class.java.classLoader) },
        if (parcel.readInt() == 0) null else mutableListOf<Image>().apply { repeat(parcel.readInt()) { add(parcelableCreator<Image>().createFromParcel(parcel)) } },
        if (parcel.readInt() == 0) null else mutableListOf<Prices>().apply { parcel.readList(this, LineItem::class.java.classLoader) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<ResultCategory>().apply { parcel.readList(this, LineItem::class.java.classLoader) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Untyped list written with writeList; the constructor reads it back with readList using
        // this class's class loader.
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
        // The element count is written first so the constructor knows how many State objects to
        // rebuild with parcelableCreator, for example 2 followed by two State payloads.
        parcel.writeInt(state.size)
        state.forEach { it.writeToParcel(parcel, flags) }
        supplyChannel.writeToParcel(parcel, flags)
        // Written as a plain string even when null, so no presence flag is needed here.
        parcel.writeString(noteToPicker)
        parcel.writeString(substitutionType)
        totalPrice.writeToParcel(parcel, flags)
        // A flag of 1 means a Variant payload follows and 0 means none; the constructor reads the
        // flag before deciding whether to call Variant.CREATOR.
        variant?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        discountedPrice.writeToParcel(parcel, flags)
        // Stored as an int because the constructor decodes it with readInt() != 0, so 1 reads back
        // as true and 0 as false.
        parcel.writeInt(if (isProductOutOfStock) 1 else 0)
        // Seller goes through Java serialization, and the constructor casts the result of
        // readSerializable back to Seller?.
        parcel.writeSerializable(seller)
        parcel.writeInt(variantId)
        // Nullable lists write 1 then their contents, or only 0 when null, so a null list and an
        // empty list stay distinct after decoding.
        attributes?.let {
            parcel.writeInt(1)
            parcel.writeList(attributes)
        } ?: parcel.writeInt(0)
        // Images follow the same layout as state, a count then each image's own payload, but
        // behind a presence flag because the list may be null.
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { image -> image.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        prices?.let {
            parcel.writeInt(1)
            parcel.writeList(prices)
        } ?: parcel.writeInt(0)
        // sku and key are nullable strings written directly, matching the bare readString calls in
        // the constructor.
        parcel.writeString(sku)
        categories?.let {
            parcel.writeInt(1)
            parcel.writeList(categories)
        } ?: parcel.writeInt(0)
        parcel.writeString(key)
    }

    /**
     * Returns 0 because no value here carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor property in turn and stops at the first difference; the type
     * check before the cast makes a subclass or another type unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LineItem

        if (discountedPricePerQuantity != other.discountedPricePerQuantity) return false
        if (distributionChannel != other.distributionChannel) return false
        if (id != other.id) return false
        if (lineItemMode != other.lineItemMode) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (totalPriceWithCMR != other.totalPriceWithCMR) return false
        if (priceMode != other.priceMode) return false
        if (productId != other.productId) return false
        if (quantity != other.quantity) return false
        if (productSlug != other.productSlug) return false
        if (state != other.state) return false
        if (supplyChannel != other.supplyChannel) return false
        if (noteToPicker != other.noteToPicker) return false
        if (substitutionType != other.substitutionType) return false
        if (totalPrice != other.totalPrice) return false
        if (variant != other.variant) return false
        if (discountedPrice != other.discountedPrice) return false
        if (isProductOutOfStock != other.isProductOutOfStock) return false
        if (seller != other.seller) return false
        if (variantId != other.variantId) return false
        if (attributes != other.attributes) return false
        if (images != other.images) return false
        if (prices != other.prices) return false
        if (sku != other.sku) return false
        if (categories != other.categories) return false
        if (key != other.key) return false

        return true
    }

    /**
     * Folds each property into the result with the usual multiply-by-31 step, using 0 for a null
     * value such as an absent variant. Because the mutable properties take part, changing one
     * after the item is placed in a hash-based set or map changes its hash and it can no longer be
     * found under the old one.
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
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + discountedPrice.hashCode()
        result = 31 * result + isProductOutOfStock.hashCode()
        result = 31 * result + (seller?.hashCode() ?: 0)
        result = 31 * result + variantId
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (prices?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds items through the Parcel constructor and sizes arrays for Parcelable array reads.
     */
    class Creator : Parcelable.Creator<LineItem> {
        override fun createFromParcel(parcel: Parcel): LineItem {
            return LineItem(parcel)
        }

        override fun newArray(size: Int): Array<LineItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for a class's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LineItem> = Creator()
    }
}
