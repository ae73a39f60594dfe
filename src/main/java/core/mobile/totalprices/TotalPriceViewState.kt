/*
 * A total-price view state among the shipping item view states: two total strings plus the
 * subtotals, reported to the shared interface as type TOTAL_PRICE. Parcelling writes the two
 * totals, then the subtotal count, then each subtotal's own fields inline, and the CREATOR reads
 * them back in exactly that order.
 */
package core.mobile.totalprices

import android.os.Parcel
import android.os.Parcelable

import core.mobile.shipping.viewstate.ShippingItemsViewState

/**
 * [TotalPriceViewState] this class is used for representing the details
 * of a list of [SubTotalViewState]
 *
 * @property totalPrice - the total price
 * @property totalPriceConCmr - the total price with CMR
 * @property subTotals - list of subtotals
 */
data class TotalPriceViewState(val totalPrice: String,
                               val totalPriceConCmr: String,
                               val subTotals: List<SubTotalViewState>): Parcelable, ShippingItemsViewState {
   companion object {
      @JvmField val CREATOR: Parcelable.Creator<TotalPriceViewState> = object : Parcelable.Creator<TotalPriceViewState> {
         // The count written by writeToParcel sizes the list and bounds the loop; each
         // SubTotalViewState is read through its own CREATOR because subtotals are written inline,
         // not as Parcelables with class names.
         override fun createFromParcel(parcel: Parcel) = TotalPriceViewState(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { count ->
               ArrayList<SubTotalViewState>(count).apply {
                  for (i in 0 until count) add(SubTotalViewState.CREATOR.createFromParcel(parcel))
               }
            }
         )
         override fun newArray(size: Int): Array<TotalPriceViewState?> {
            return arrayOfNulls(size)
         }
      }
      val EMPTY = TotalPriceViewState("",
         "",
         emptyList())
   }
   override fun type(): ShippingItemsViewState.Type = ShippingItemsViewState.Type.TOTAL_PRICE
   override fun describeContents() = 0
   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(totalPrice)
      dest.writeString(totalPriceConCmr)
      dest.writeInt(subTotals.size)
      for (subTotal in subTotals) {
         subTotal.writeToParcel(dest, flags)
      }
   }
}
