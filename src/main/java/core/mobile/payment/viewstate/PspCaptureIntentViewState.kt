/*
 * Parcelable value holding a capture intent's code, message, state and integer status.
 */
package core.mobile.payment.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PspCaptureIntentViewState(
    val code: String,
    val message: String,
    val state: String,
    val status: Int
) : Parcelable {

    companion object {
        /**
         * Default instance has every string empty and status 0.
         */
        val EMPTY = PspCaptureIntentViewState("", "", "", 0)
    }
}
