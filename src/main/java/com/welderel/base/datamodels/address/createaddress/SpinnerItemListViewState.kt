/*
 * Holds the state of a spinner option request: loading, a loaded SpinnerData list, or a failure.
 */
package com.welderel.base.datamodels.address.createaddress

import com.welderel.base.datamodels.address.ErrorType

sealed class SpinnerItemListViewState {
    object Loading : SpinnerItemListViewState()
    data class Success(val itemList: List<SpinnerData>) : SpinnerItemListViewState()
    /**
     * Unlike NormalisedAddressViewState.Error, error details here default to null; httpCode
     * defaults to 0.
     */
    data class Error(
        val errorType: ErrorType, val error: com.welderel.base.datamodels.address.Error? = null,
        val httpCode: Int = 0
    ) :
        SpinnerItemListViewState()
}
