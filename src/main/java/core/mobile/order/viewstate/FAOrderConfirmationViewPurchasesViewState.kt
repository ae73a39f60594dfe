/*
 * Carries an order number and a refund-banner flag as a confirmation component of type
 * VIEW_PURCHASES, and moves them through a Parcel. writeToParcel writes the string first and the
 * flag as an int second, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

class FAOrderConfirmationViewPurchasesViewState(
    val orderNumber: String,
    val shouldShowRefundBanner: Boolean = false
) : Parcelable, FAOrderConfirmationComponentViewState {
    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.VIEW_PURCHASES
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationViewPurchasesViewState> =
            object : Parcelable.Creator<FAOrderConfirmationViewPurchasesViewState> {
                override fun createFromParcel(
                    source: Parcel
                ): FAOrderConfirmationViewPurchasesViewState {
                    // A null order number in the Parcel makes the !! throw; any nonzero int reads
                    // back as true.
                    return FAOrderConfirmationViewPurchasesViewState(source.readString()!!, source.readInt() != 0)
                }

                override fun newArray(size: Int): Array<FAOrderConfirmationViewPurchasesViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(orderNumber)
        // The flag goes out as 1 or 0 because the reader only tests the int against zero.
        dest.writeInt(if (shouldShowRefundBanner) 1 else 0)
    }
}
