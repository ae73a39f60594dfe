/*
 * Models the states of loading spinner items: Loading, Success with the item list, or Error with
 * its type, optional details and HTTP code.
 */
package com.belnefen.address.createaddress

import com.welderel.base.datamodels.address.ErrorType

sealed class SpinnerItemListViewState {
    object Loading : SpinnerItemListViewState()
    data class Success(val itemList: List<SpinnerData>) : SpinnerItemListViewState()
    /**
     * Unlike the normalised-address Error state, details default to null here; httpCode still
     * defaults to 0.
     */
    data class Error(
        val errorType: ErrorType,
        val error: com.belnefen.address.Error? = null,
        val httpCode: Int = 0
    ) : SpinnerItemListViewState()
}
