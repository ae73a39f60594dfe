/*
 * Holds one product line of an order and moves it through an Android Parcel. Name and Variant
 * write themselves into the same parcel and are read back with their own creators. Seller and
 * images each carry an int presence flag first, and images also carry a size. The Parcel
 * constructor must read in exactly the order writeToParcel writes, or every later field is read
 * from the wrong position.
 */
package com.solvelia.checkoutv2.viewstate.products

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.checkoutv2.data.model.Name
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.data.model.apiresponse.Image
import com.solvelia.checkoutv2.data.model.apiresponse.Variant

@Keep
data class LineItemProduct(
    var id: String,
    var name: Name,
    var variant: Variant,
    var seller: Seller?,
    val images: List<Image>? = null,
    var subTotal: String,
    val quantity: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readString() ?: "",
        name = Name.CREATOR.createFromParcel(parcel),
        variant = Variant.CREATOR.createFromParcel(parcel),
        seller = parcel.run {
            // Only a flag of 1 reads a Seller; writeToParcel writes 0 for a null seller, which
            // reads back as null.
            val hasSeller = parcel.readInt()
            if (hasSeller == 1) {
                Seller.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        },
        // A leading 0 marks a missing list, otherwise the size and the items follow
        images = if (parcel.readInt() == 0) {
            null
        } else {
            // A list of two images is written as 1, 2, then both images, and is read back by
            // looping twice; an empty list writes 1, 0 and returns as an empty list, not null.
            val size = parcel.readInt()
            ArrayList<Image>(size).apply {
                repeat(size) { add(parcelableCreator<Image>().createFromParcel(parcel)) }
            }
        },
        subTotal = parcel.readString() ?: "",
        quantity = parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        name.writeToParcel(parcel, flags)
        variant.writeToParcel(parcel, flags)
        // Copying the var into a local lets the null check smart-cast it.
        val seller = this.seller
        if (seller == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seller.writeToParcel(parcel, flags)
        }
        val images = this.images
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(subTotal)
        parcel.writeInt(quantity)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val EMPTY = LineItemProduct(
            id ="",
            name = Name(),
            variant = Variant(
                emptyList(),
                emptyList(),
                "",
                emptyList(),
                emptyList(),
                emptyList(),
                ""
            ),
            seller = Seller("","",""),
            subTotal = "",
            quantity = 0
        )

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LineItemProduct> = object : Parcelable.Creator<LineItemProduct> {
            override fun createFromParcel(parcel: Parcel): LineItemProduct {
                return LineItemProduct(parcel)
            }

            override fun newArray(size: Int): Array<LineItemProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
