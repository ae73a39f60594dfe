/*
 * Parcelable pair of a template id and the template id it is merged with.
 */
package core.mobile.session.viewstate

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MergedConsents(
    val templateId: String?,
    val templateIdMergedWith: String?
) : Parcelable {
    companion object {
        val EMPTY = MergedConsents("", "")
    }
}
