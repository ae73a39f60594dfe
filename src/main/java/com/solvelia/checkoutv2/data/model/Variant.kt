/*
 * Describes a product variant with its assets, attributes, images, prices, categories, id and sku,
 * and makes it Parcelable. writeToParcel and createFromParcel walk the fields in one fixed order:
 * assets, attributes, id, images, prices, categories, sku. Each list is stored as a count followed
 * by its elements. Nested elements parcel themselves through their own writeToParcel and CREATOR,
 * so a layout change in any of those types shifts everything read after it.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.solvelia.checkoutv2.data.model.apiresponse.Attribute

import kotlin.collections.emptyList

data class Variant(
    val assets: List<Any>,
    val attributes: List<Attribute>,
    val id: String,
    val images: List<Image>,
    val prices: List<PriceX>,
    val categories: List<VariantCategory>,
    val sku: String,
) : Parcelable {
    companion object {
        val EMPTY = Variant(
            assets = emptyList(),
            attributes = emptyList(),
            id = "",
            images = emptyList(),
            prices = emptyList(),
            categories = emptyList(),
            sku = "",
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Variant> = object : Parcelable.Creator<Variant> {
            // The cast from a list of nullable values to List<Any> is unchecked, which the
            // suppression silences. Assets are untyped, so they go through readValue, which
            // rebuilds each element using this class's loader.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Variant = Variant(
                mutableListOf<Any?>().also { list ->
                    repeat(source.readInt()) {
                        list.add(source.readValue(Variant::class.java.classLoader))
                    }
                } as List<Any>,
                mutableListOf<Attribute>().also { list ->
                    repeat(source.readInt()) {
                        // Each nested CREATOR consumes exactly the bytes its writeToParcel
                        // produced. That leaves the parcel positioned at the next element or
                        // field.
                        list.add(Attribute.CREATOR.createFromParcel(source))
                    }
                },
                source.readString()!!,
                mutableListOf<Image>().also { list ->
                    repeat(source.readInt()) {
                        list.add(Image.CREATOR.createFromParcel(source))
                    }
                },
                mutableListOf<PriceX>().also { list ->
                    repeat(source.readInt()) {
                        list.add(PriceX.CREATOR.createFromParcel(source))
                    }
                },
                mutableListOf<VariantCategory>().also { list ->
                    repeat(source.readInt()) {
                        list.add(VariantCategory.CREATOR.createFromParcel(source))
                    }
                },
                source.readString()!!
            )

            override fun newArray(size: Int): Array<Variant?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Every list is written as its size first, so the reader knows how many elements follow.
        // For example, two images give the int 2 and then two image records. An empty list writes
        // only 0, and reading 0 repeats nothing.
        writeInt(assets.size)
        // writeValue handles only types Parcel knows how to marshal, such as strings, numbers and
        // Parcelables. An unsupported asset makes it throw.
        assets.forEach { writeValue(it) }
        writeInt(attributes.size)
        attributes.forEach { it.writeToParcel(dest, flags) }
        writeString(id)
        writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        writeInt(prices.size)
        prices.forEach { it.writeToParcel(dest, flags) }
        writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
        writeString(sku)
    }
}
