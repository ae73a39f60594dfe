/*
 * Maps an ApiSpinnerDataResponse to SpinnerItemListViewState.Success carrying the response's data
 * as the item list; as an RxJava Function it performs no checks on that data.
 */
package com.welderel.checkout.shipping.address.createaddress.datasource.converter

import io.reactivex.functions.Function
import com.welderel.base.datamodels.address.createaddress.ApiSpinnerDataResponse
import com.welderel.base.datamodels.address.createaddress.SpinnerItemListViewState

class SpinnerItemListViewStateConvertor : Function<ApiSpinnerDataResponse, SpinnerItemListViewState> {
	override fun apply(apiSpinnerDataResponse: ApiSpinnerDataResponse): SpinnerItemListViewState {
		return SpinnerItemListViewState.Success(
			itemList = apiSpinnerDataResponse.data
		)
	}
}
