/*
 * Carries one iframe URL through a Parcel; writeToParcel stores the string alone and CREATOR reads
 * that single slot back.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class IframeURLViewState(val iFrameUrl: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iFrameUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<IframeURLViewState> {
            override fun createFromParcel(parcel: Parcel): IframeURLViewState {
                // If a null was written for the URL, the !! throws NullPointerException instead of
                // building the state.
                return IframeURLViewState(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<IframeURLViewState?> {
                return arrayOfNulls(size)
            }
        }

    }
}
