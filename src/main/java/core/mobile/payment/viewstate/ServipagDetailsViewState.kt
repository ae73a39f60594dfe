/*
 * Parcelable Servipag details: display text, a date text and an epoch value held as a Double.
 */
package core.mobile.payment.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServipagDetailsViewState(
    val text: String,
    val servipagInfoDateText: String,
    val epochValue: Double
): Parcelable
