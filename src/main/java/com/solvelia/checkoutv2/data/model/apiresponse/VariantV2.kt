/*
 * Carries one product variant and lets Android pass it between components as a Parcel by writing
 * and reading its fields in one fixed order. The Parcel constructor reads back exactly what
 * writeToParcel writes. The assets list goes first and is untyped, and each typed list is written
 * as a size followed by its elements. The id, key and sku strings sit between the lists, and
 * categories adds a 0/1 null flag first. The CREATOR companion is the entry point the platform
 * uses to rebuild instances.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.cart.model.Attribute

@Keep
data class VariantV2(
    val assets: List<Any>,
    val attributes: List<Attribute>,
    val id: String,
    val images: List<Image>,
    val key: String,
    val prices: List<PriceX>,
    var categories: List<VariantCategory>? = null,
    val sku: String
) : Parcelable {

    /**
     * Each read here must match the write order in writeToParcel, since a Parcel has no field
     * names and one step out of order shifts every later field.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        ArrayList<Any>().apply { parcel.readList(this, VariantV2::class.java.classLoader) },
        List(parcel.readInt()) { Attribute.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<Image>().createFromParcel(parcel) },
        parcel.readString()!!,
        List(parcel.readInt()) { PriceX.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { VariantCategory.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(assets)
        // The size prefix tells the constructor's List(n) builder how many elements to read back.
        parcel.writeInt(attributes.size)
        for (attribute in attributes) {
            attribute.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(key)
        parcel.writeInt(prices.size)
        for (price in prices) {
            price.writeToParcel(parcel, flags)
        }
        // The local copy lets the null check smart-cast the mutable property. For example, null
        // writes a single 0, while two categories write 1, then 2, then both categories.
        val cat = categories
        if (cat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cat.size)
            for (category in cat) {
                category.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VariantV2> {
        override fun createFromParcel(parcel: Parcel): VariantV2 {
            return VariantV2(parcel)
        }

        override fun newArray(size: Int): Array<VariantV2?> {
            return arrayOfNulls(size)
        }
    }
}
