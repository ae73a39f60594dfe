/*
 * Builds the save-for-later screen state from an API response: header details, converted product
 * lines, alerts and optional pagination. Product lines come from the shared cart product converter
 * and are then changed in place. Each line gets a stock status taken from the alert list and a
 * computed seller group, so the alerts must be built before that loop. Missing parts of the
 * response fall back to empty values instead of failing, and the result is always a success state.
 */
package core.mobile.cart.viewstateconverter.savelater

import io.reactivex.functions.Function
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse
import core.mobile.cart.model.savelater.SFLPagination
import core.mobile.cart.model.savelater.SaveLaterDetail
import core.mobile.cart.util.CoreCartHelper
import core.mobile.cart.util.getSellerGroup
import core.mobile.cart.viewstate.savelater.FASaveLaterViewState
import core.mobile.cart.viewstateconverter.CartProductViewStateConverter
import core.mobile.common.ResponseState

class FASaveLaterViewStateConverter(private val cartProductViewStateConverter: CartProductViewStateConverter) :
    Function<ApiSaveLaterResponse, ResponseState<FASaveLaterViewState>> {

    override fun apply(apiSaveLaterResponse: ApiSaveLaterResponse): ResponseState<FASaveLaterViewState> {

        val data = apiSaveLaterResponse.data
        val saveLaterList = data?.saveLaterList
        // A missing list gives SaveLaterDetail.EMPTY, while a present list gets blank strings and
        // a zero count for any absent fields.
        val detail = saveLaterList?.let {
            SaveLaterDetail(
                it.id ?: "",
                it.type ?: "",
                it.tagName ?: "",
                it.totalProductsCount ?: 0
            )
        } ?: SaveLaterDetail.EMPTY
        val listLines = cartProductViewStateConverter.apply(saveLaterList?.listLines ?: emptyList())

        val listAlerts: List<Alert> = saveLaterList?.listAlerts?.map {
            Alert(it.listLineId ?: "", it.domain ?: "", it.alertCode ?: "")
        } ?: emptyList()
        listLines.forEach {
            it.isProductInStock = CoreCartHelper.isProductInStock(it, listAlerts)
            it.sellerGroup = it.getSellerGroup()
        }


        // Pagination stays null when meta or its pagination block is absent.
        val sflPagination = apiSaveLaterResponse.meta?.pagination?.let {
            SFLPagination(
                totalPages = it.totalPages,
                total = it.total,
                pageSize = it.pageSize,
                page = it.page
            )
        }

        return ResponseState.Success(
            FASaveLaterViewState(
                saveLaterDetail = detail,
                saveLaterProducts = listLines,
                saveLaterAlerts = listAlerts,
                pagination = sflPagination
            )
        )
    }
}
