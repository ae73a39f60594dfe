/*
 * Parcelable quota promotion state: a nullable status plus cart line ids split into compatible and
 * incompatible lists.
 */
package core.mobile.payment.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuotaPromotionViewState(
    val status: String?,
    val compatibleCartLineIds: List<String>,
    val incompatibleCartLineIds: List<String>,
) : Parcelable {

    companion object {
        /**
         * Default status is empty rather than null.
         */
        val EMPTY = QuotaPromotionViewState(
            status = "",
            compatibleCartLineIds = emptyList(),
            incompatibleCartLineIds = emptyList()
        )
    }
}
