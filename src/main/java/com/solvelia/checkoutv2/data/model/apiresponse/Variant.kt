/*
 * Models a product variant with ids and optional lists of assets, attributes, images, prices and
 * categories, and parcels it by hand. writeToParcel and the Parcel constructor walk the fields in
 * the same order, so both must change together.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import androidx.annotation.Keep

// Each nullable list is parcelled as a presence flag (0 or 1), then its size, then its elements.
@Keep
data class Variant(
    val assets: List<Any?>?,
    val attributes: List<Attribute>?,
    val id: String,
    val images: List<Image>?,
    val prices: List<PriceX>?,
    val categories: List<VariantCategory>?,
    val sku: String
) : Parcelable {
    /**
     * Each list reads its flag and then its size inside List(n), so a list of two attributes
     * consumes 1, 2 and then two attribute blocks, while an empty list consumes 1, 0 and yields an
     * empty list rather than null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Asset elements carry their own type tags from writeValue and are read back with this
            // class's class loader.
            parcel.readValue(Variant::class.java.classLoader)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            Attribute.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Image's creator comes from parcelize's parcelableCreator rather than from a direct
            // companion reference.
            parcelableCreator<Image>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            PriceX.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            VariantCategory.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (assets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assets.size)
            for (asset in assets) {
                // writeValue throws for any element type that Parcel cannot marshal.
                parcel.writeValue(asset)
            }
        }
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attributes.size)
            for (attribute in attributes) {
                // Elements are written without a class tag, so the reader assumes exactly
                // Attribute; the same holds for images, prices and categories below.
                attribute.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(parcel, flags)
            }
        }
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prices.size)
            for (price in prices) {
                price.writeToParcel(parcel, flags)
            }
        }
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(parcel, flags)
            }
        }
        // sku is written last, so any extra or missing list element shifts it.
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(parcel)
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }
}
