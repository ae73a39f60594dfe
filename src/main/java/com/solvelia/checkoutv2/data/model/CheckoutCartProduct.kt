/*
 * Carries one checkout cart line between Android components as a Parcelable value with explicit
 * equality, hashing and text form. writeToParcel flattens the properties in a fixed order: strings
 * and ints go in directly, nested objects through their own writeToParcel, and each list as a
 * count followed by its elements. Creator.createFromParcel reads the same sequence back, in the
 * same order, to rebuild the constructor arguments. EMPTY supplies a placeholder built from blank
 * strings, zeros, empty lists and the nested types' own empty values.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

/**
 * Positional constructor order matters: createFromParcel passes its reads positionally, so
 * reordering or adding a parameter means changing the reader, the writer and EMPTY together.
 */
data class CheckoutCartProduct(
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
    val noteToPicker: String,
    val substitutionType: String,
    val totalPrice: TotalPrice,
    val variant: Variant,
    val discountedPrice: DiscountedPrice,
    var isProductOutOfStock: Boolean,
    var seller: Seller,
    var variantId: Int,
    var attributes: List<AttributesItem>,
    val images: List<Image>,
    val prices: List<Prices>,
    val sku: String,
    var categories: List<ResultCategory>,
    val key: String
) : Parcelable {

    companion object {
        /**
         * Shared placeholder instance; since seller, variantId, attributes, categories and
         * isProductOutOfStock are var, assigning to them on EMPTY changes it for every caller that
         * uses it.
         */
        val EMPTY = CheckoutCartProduct(
            discountedPricePerQuantity = emptyList(),
            distributionChannel = DistributionChannel.EMPTY,
            id = "",
            lineItemMode = "",
            name = Name(),
            price = Price.EMPTY,
            totalPriceWithCMR = TotalPriceWithCMR.EMPTY,
            priceMode = "",
            productId = "",
            quantity = 0,
            productSlug = Name(),
            state = emptyList(),
            supplyChannel = SupplyChannel.EMPTY,
            noteToPicker = "",
            substitutionType = "",
            totalPrice = TotalPrice.EMPTY,
            variant = Variant.EMPTY,
            discountedPrice = DiscountedPrice.EMPTY,
            isProductOutOfStock = false,
            seller = Seller.EMPTY,
            variantId = 0,
            attributes = emptyList(),
            images = emptyList(),
            prices = emptyList(),
            sku = "",
            categories = emptyList(),
            key = ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutCartProduct> = CheckoutCartProduct.Creator()
    }

    /**
     * Each argument consumes the next bytes of the parcel, so the argument order here must stay
     * identical to the write order in writeToParcel.
     */
    class Creator : Parcelable.Creator<CheckoutCartProduct> {
        /**
         * The untyped list is rebuilt as ArrayList<Any?> and cast to List<Any>; the cast is
         * unchecked and does not verify that no element is null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = CheckoutCartProduct(
            // Values are read as-is, like the untyped list that was written
            ArrayList<Any?>().apply {
                // The count prefix is read once as the range end, so a count of 3 yields exactly
                // three readValue calls; a count of 0 yields an empty list.
                for (i in 0..<parcel.readInt()) {
                    // readValue relies on the type tag that writeValue stored with each element,
                    // and the class loader lets it resolve Parcelable elements.
                    this += parcel.readValue(CheckoutCartProduct::class.java.classLoader)
                }
            } as List<Any>,
            DistributionChannel.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            Name.CREATOR.createFromParcel(parcel),
            Price.CREATOR.createFromParcel(parcel),
            parcelableCreator<TotalPriceWithCMR>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            Name.CREATOR.createFromParcel(parcel),
            ArrayList<State>().apply {
                // Same count-then-elements layout as every list below: for example a stored 2
                // followed by two State records yields a two-element list.
                for (i in 0..<parcel.readInt()) {
                    this += State.CREATOR.createFromParcel(parcel)
                }
            },
            SupplyChannel.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            TotalPrice.CREATOR.createFromParcel(parcel),
            Variant.CREATOR.createFromParcel(parcel),
            DiscountedPrice.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            Seller.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            ArrayList<AttributesItem>().apply {
                // AttributesItem is obtained through parcelableCreator, which resolves the creator
                // that the Parcelize plugin provides for that class, rather than through a CREATOR
                // property.
                for (i in 0..<parcel.readInt()) {
                    this += parcelableCreator<AttributesItem>().createFromParcel(parcel)
                }
            },
            ArrayList<Image>().apply {
                for (i in 0..<parcel.readInt()) {
                    this += Image.CREATOR.createFromParcel(parcel)
                }
            },
            ArrayList<Prices>().apply {
                for (i in 0..<parcel.readInt()) {
                    this += Prices.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readString()!!,
            ArrayList<ResultCategory>().apply {
                for (i in 0..<parcel.readInt()) {
                    this += ResultCategory.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readString()!!
        )

        /**
         * Required by Parcelable.Creator; returns an array of nulls of the requested length, which
         * the caller fills.
         */
        override fun newArray(size: Int): Array<CheckoutCartProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Lists every property in constructor order as name=value pairs, using each nested object's
     * own toString.
     */
    override fun toString(): String {
        return "CheckoutCartProduct(discountedPricePerQuantity=$discountedPricePerQuantity, distributionChannel=$distributionChannel, id=$id, lineItemMode=$lineItemMode, name=$name, price=$price, totalPriceWithCMR=$totalPriceWithCMR, priceMode=$priceMode, productId=$productId, quantity=$quantity, productSlug=$productSlug, state=$state, supplyChannel=$supplyChannel, noteToPicker=$noteToPicker, substitutionType=$substitutionType, totalPrice=$totalPrice, variant=$variant, discountedPrice=$discountedPrice, isProductOutOfStock=$isProductOutOfStock, seller=$seller, variantId=$variantId, attributes=$attributes, images=$images, prices=$prices, sku=$sku, categories=$categories, key=$key)"
    }

    /**
     * Folds every property into the result with the usual multiply-by-31 scheme; Int overflow
     * simply wraps, so large values are expected. Because some properties are var, changing them
     * after the product is stored in a hash-based set or map changes its hash.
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
        // Int properties such as quantity and variantId are added as their raw value instead of
        // calling hashCode, which gives the same number for an Int.
        result = 31 * result + quantity
        result = 31 * result + productSlug.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + supplyChannel.hashCode()
        result = 31 * result + noteToPicker.hashCode()
        result = 31 * result + substitutionType.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + discountedPrice.hashCode()
        // For a Boolean, hashCode yields a fixed number for true and a different one for false,
        // keeping the out-of-stock flag part of the hash.
        result = 31 * result + isProductOutOfStock.hashCode()
        result = 31 * result + seller.hashCode()
        result = 31 * result + variantId
        result = 31 * result + attributes.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + prices.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    /**
     * Compares every property that hashCode uses, so products that are equal here always hash
     * alike; the lists are compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit returns true before any field comparison when both references are
        // the same object.
        if (this === other) return true
        if (other !is CheckoutCartProduct) return false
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
     * Zero declares that the flattened form carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order defines the parcel layout that Creator.createFromParcel reads back, field for
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The untyped list is written as a size followed by writeValue per element, which tags
            // each value with its type so the reader can use readValue.
            writeInt(discountedPricePerQuantity.size)
            for (element in discountedPricePerQuantity) {
                writeValue(element)
            }
            // Nested objects write themselves in place with the same flags, so their own read and
            // write order must also match for the outer layout to line up.
            distributionChannel.writeToParcel(dest, flags)
            writeString(id)
            writeString(lineItemMode)
            name.writeToParcel(dest, flags)
            price.writeToParcel(dest, flags)
            totalPriceWithCMR.writeToParcel(dest, flags)
            writeString(priceMode)
            writeString(productId)
            writeInt(quantity)
            productSlug.writeToParcel(dest, flags)
            writeInt(state.size)
            for (element in state) {
                element.writeToParcel(dest, flags)
            }
            supplyChannel.writeToParcel(dest, flags)
            writeString(noteToPicker)
            writeString(substitutionType)
            totalPrice.writeToParcel(dest, flags)
            variant.writeToParcel(dest, flags)
            discountedPrice.writeToParcel(dest, flags)
            // Parcel has no Boolean write here, so the flag is stored as 1 or 0 and read back as
            // true for any nonzero int.
            writeInt(if (isProductOutOfStock) 1 else 0)
            seller.writeToParcel(dest, flags)
            writeInt(variantId)
            // Each list below writes its size before its elements; an empty list writes only 0.
            writeInt(attributes.size)
            for (element in attributes) {
                element.writeToParcel(dest, flags)
            }
            writeInt(images.size)
            for (element in images) {
                element.writeToParcel(dest, flags)
            }
            writeInt(prices.size)
            for (element in prices) {
                element.writeToParcel(dest, flags)
            }
            writeString(sku)
            writeInt(categories.size)
            for (element in categories) {
                element.writeToParcel(dest, flags)
            }
            // key is the final item of the layout, matching the last read in createFromParcel.
            writeString(key)
        }
    }
}
