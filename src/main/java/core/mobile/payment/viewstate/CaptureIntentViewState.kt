/*
 * Holds an iframe URL and a capture intent id as a Parcelable, written and read as two strings in
 * a fixed order: iframeUrl first, then captureIntentId.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class CaptureIntentViewState(
    val iframeUrl: String,
    val captureIntentId: String,
) : Parcelable {

    companion object {
        val EMPTY = CaptureIntentViewState("", "")

        @JvmField
        val CREATOR: Parcelable.Creator<CaptureIntentViewState> = Creator()
    }

    class Creator : Parcelable.Creator<CaptureIntentViewState> {
        override fun createFromParcel(source: Parcel): CaptureIntentViewState {
            return CaptureIntentViewState(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<CaptureIntentViewState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iframeUrl)
        dest.writeString(captureIntentId)
    }
}
