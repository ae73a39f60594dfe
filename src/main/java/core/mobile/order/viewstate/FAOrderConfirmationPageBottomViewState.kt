/*
 * Holds the title text for the bottom section of the order confirmation page, tagged
 * ORDER_PAGE_BOTTOM, and makes it Parcelable. writeToParcel stores the one string and Creator
 * reads it back, so both sides must stay in step.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationPageBottomViewState(
    val titleText: String = ""
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type =
        FAOrderConfirmationComponentViewState.Type.ORDER_PAGE_BOTTOM

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleText)
    }

    class Creator : Parcelable.Creator<FAOrderConfirmationPageBottomViewState> {
        /**
         * The non-null assertion holds because writeToParcel only ever writes the non-null
         * titleText.
         */
        override fun createFromParcel(parcel: Parcel) =
            FAOrderConfirmationPageBottomViewState(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FAOrderConfirmationPageBottomViewState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationPageBottomViewState> = Creator()
    }
}
