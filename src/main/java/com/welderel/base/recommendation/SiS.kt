/*
 * Parcels a named endpoint together with an optional list of carousels. writeToParcel writes a
 * presence flag, the count and each Carousels entry, then endPoint and name, and CREATOR reads the
 * same fields back in exactly that order.
 */
package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable

data class SiS(
    val carousels: ArrayList<Carousels>?,
    val endPoint: String?,
    val name: String?
) : Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Null marker first, then the size and each carousel
      if (carousels == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(carousels.size)
         for (carousel in carousels) {
            carousel.writeToParcel(parcel, flags)
         }
      }
      parcel.writeString(endPoint)
      parcel.writeString(name)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<SiS> {
      override fun createFromParcel(parcel: Parcel): SiS {
         // A 0 flag restores a null list rather than an empty one, so null and empty stay distinct
         // across the round trip; the size must be read before any carousel.
         val carousels = if (parcel.readInt() == 0) {
            null
         } else {
            val size = parcel.readInt()
            val list = ArrayList<Carousels>(size)
            repeat(size) { list.add(Carousels.createFromParcel(parcel)) }
            list
         }
         return SiS(carousels, parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<SiS?> {
         return arrayOfNulls(size)
      }
   }
}
