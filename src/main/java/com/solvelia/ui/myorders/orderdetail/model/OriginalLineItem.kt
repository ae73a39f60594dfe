/*
 * Moves one order line item between Android components by writing its fields into a Parcel and
 * rebuilding it from one. A Parcel holds no field names, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. CREATOR is the object
 * the platform uses to rebuild the item.
 */
package com.solvelia.ui.myorders.orderdetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.cart.model.State
import com.solvelia.model.Name
import com.solvelia.order.model.Price
import com.solvelia.order.model.TotalPrice
import com.solvelia.order.model.Variant
import java.io.Serializable

@Keep
data class OriginalLineItem(
        val id: String?,
        val productId: String?,
        val name: Name?,
        val productSlug: Name?,
        val variant: Variant?,
        val price: Price?,
        val totalPrice: TotalPrice?,
        val quantity: Double?,
        val originalQuantity: Double?,
        val state: MutableList<State>?,
        val priceModel: String?,
        val lineItemMode: String?,
        val substitutionType: String?,
        val distributionChannelId: String?,
        val productTypeId: String?
) : Parcelable {
   // Nullable quantities and the state list are preceded by a 0/1 presence flag.
   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(id)
      writeString(productId)
      // Nested model objects go through Java serialization, so their types must be Serializable,
      // and the reader casts them back to the same types.
      writeSerializable(name)
      writeSerializable(productSlug)
      writeSerializable(variant)
      writeSerializable(price)
      writeSerializable(totalPrice)
      if (quantity == null) {
         writeInt(0)
      } else {
         writeInt(1)
         writeDouble(quantity)
      }
      if (originalQuantity == null) {
         writeInt(0)
      } else {
         writeInt(1)
         writeDouble(originalQuantity)
      }
      if (state == null) {
         writeInt(0)
      } else {
         writeInt(1)
         // The size comes right after the flag so the reader can set up the list before reading
         // elements; a list of two states writes 1, then 2, then two serialized items.
         writeInt(state.size)
         for (item in state) {
            writeSerializable(item as Serializable)
         }
      }
      writeString(priceModel)
      writeString(lineItemMode)
      writeString(substitutionType)
      writeString(distributionChannelId)
      writeString(productTypeId)
   }
   override fun describeContents() = 0

   class Creator : Parcelable.Creator<OriginalLineItem> {
      override fun createFromParcel(source: Parcel) = OriginalLineItem(
             source.readString(),
             source.readString(),
             source.readSerializable() as Name?,
             source.readSerializable() as Name?,
             source.readSerializable() as Variant?,
             source.readSerializable() as Price?,
             source.readSerializable() as TotalPrice?,
             if (source.readInt() == 0) null else source.readDouble(),
             if (source.readInt() == 0) null else source.readDouble(),
             if (source.readInt() == 0) null else MutableList(source.readInt()) { source.readSerializable() as State },
             source.readString(),
             source.readString(),
             source.readString(),
             source.readString(),
             source.readString())
      override fun newArray(size: Int): Array<OriginalLineItem?> = arrayOfNulls(size)
   }

   companion object {
      @JvmField val CREATOR: Parcelable.Creator<OriginalLineItem> = Creator()
   }
}
