/*
 * Parcelable description, numeric id and name of a purpose, with an all-empty default.
 */
package core.mobile.session.viewstate

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PurposeViewState(
    val purposeDescription: String,
    val purposeId: Int,
    val purposeName: String
) : Parcelable {
    companion object {
        val EMPTY = PurposeViewState("", 0, "")
    }
}
