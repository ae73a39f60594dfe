/*
 * Holds the save-for-later detail, products, alerts and optional pagination as an immutable state
 * that implements SaveLaterViewState.
 */
package core.mobile.cart.viewstate.savelater

import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.savelater.SFLPagination
import core.mobile.cart.model.savelater.SaveLaterDetail

data class FASaveLaterViewState(
    val saveLaterDetail: SaveLaterDetail,
    val saveLaterProducts: List<CartProduct>,
    val saveLaterAlerts: List<Alert>,
    val pagination: SFLPagination?
) : SaveLaterViewState {

    companion object {
        /**
         * Shared default built from each nested type's EMPTY value, with non-null pagination even
         * though the field allows null.
         */
        val EMPTY = FASaveLaterViewState(
            SaveLaterDetail.EMPTY,
            emptyList(),
            emptyList(),
            SFLPagination.EMPTY
        )
    }
}
