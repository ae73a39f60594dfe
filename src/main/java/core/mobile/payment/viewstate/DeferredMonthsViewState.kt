/*
 * Pairs a month count with a quota promotion state and makes the pair Parcelable, with EMPTY as a
 * zero-month default.
 */
package core.mobile.payment.viewstate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class DeferredMonthsViewState(
    val month: Int,
    val quotaPromotions: QuotaPromotionViewState
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeferredMonthsViewState> = Creator()

        val EMPTY = DeferredMonthsViewState(
            month = 0,
            quotaPromotions = QuotaPromotionViewState.EMPTY
        )
    }

    class Creator : Parcelable.Creator<DeferredMonthsViewState> {
        override fun createFromParcel(parcel: Parcel): DeferredMonthsViewState {
            return DeferredMonthsViewState(
                month = parcel.readInt(),
                quotaPromotions = parcelableCreator<QuotaPromotionViewState>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeferredMonthsViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(month)
        // Written with no presence marker, so the reader always expects a full promotion state at
        // this point.
        quotaPromotions.writeToParcel(parcel, flags)
    }
}
