/*
 * Holds one product line of an order detail and hand-writes its Parcelable encoding. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so adding, removing or reordering a field means changing both methods together, or
 * every later read lands on the wrong values. Nullable numbers, booleans and lists are each
 * preceded by an int flag, 0 for null and 1 for present.
 */
package com.solvelia.ui.myorders.orderdetail.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.cart.model.Attribute

@Keep
data class ProductSummaryItem (
    val id: String?,
    val name: String?,
    val brandFormat: String?,
    val status: String?,
    val quantity: Double?,
    val originalQuantity: Double?,
    val quantityUnit: String?,
    val totalPrice: String?,
    val unitPrice: String?,
    val showCMRProductPrice: Boolean = false,
    val cmrIconRes: Int?,
    val imageUrl: String = "",
    val attributes: List<Attribute>?,
    val originalLineItems: List<OriginalLineItem>?,
    val isReviewChanges: Boolean?,
    val variantId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(brandFormat)
        parcel.writeString(status)
        // A null quantity writes only the flag 0, while 5.0 writes 1 and then 5.0, so the reader
        // checks the flag before reading a double.
        if (quantity == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(quantity)
        }
        if (originalQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalQuantity)
        }
        parcel.writeString(quantityUnit)
        parcel.writeString(totalPrice)
        parcel.writeString(unitPrice)
        // The non-null boolean gets no presence flag, only 1 or 0, which the reader turns back
        // with readInt() != 0.
        parcel.writeInt(if (showCMRProductPrice) 1 else 0)
        if (cmrIconRes == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cmrIconRes)
        }
        // imageUrl is never null, which the reader relies on when it applies !! to this string.
        parcel.writeString(imageUrl)
        if (attributes == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many to read; two
            // attributes write 1, 2 and then each attribute's own parcel form.
            parcel.writeInt(attributes.size)
            attributes.forEach { it.writeToParcel(parcel, flags) }
        }
        if (originalLineItems == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(originalLineItems.size)
            originalLineItems.forEach { it.writeToParcel(parcel, flags) }
        }
        // A nullable Boolean takes up to two ints: null writes 0, and false writes 1 then 0.
        if (isReviewChanges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReviewChanges) 1 else 0)
        }
        parcel.writeString(variantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSummaryItem> {
        override fun createFromParcel(parcel: Parcel): ProductSummaryItem {
            return ProductSummaryItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // The count read here sets both the list capacity and how many elements are
                    // read from the parcel.
                    val size = parcel.readInt()
                    val list = ArrayList<Attribute>(size)
                    repeat(size) { list.add(Attribute.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<OriginalLineItem>(size)
                    repeat(size) { list.add(OriginalLineItem.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Supplies the empty, null-filled array that Parcelable.Creator uses when unparceling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ProductSummaryItem?> {
            return arrayOfNulls(size)
        }
    }
}
