/*
 * Maps a save-address API response to a successful ResponseState that carries only the saved
 * address id.
 */
package core.mobile.address.viewstateconverter

import io.reactivex.functions.Function

import core.mobile.address.model.apiresponse.ApiSaveAddressResponse
import core.mobile.address.viewstate.FASaveAddressViewState
import core.mobile.address.viewstate.SaveAddressViewState
import core.mobile.common.ResponseState

class FASaveAddressViewStateConverter : Function<ApiSaveAddressResponse, ResponseState<SaveAddressViewState>> {
    /**
     * A null data, address or id gives an empty addressId, which is still wrapped as Success and
     * not as an error.
     */
    override fun apply(apiSaveAddressResponse: ApiSaveAddressResponse): ResponseState<SaveAddressViewState> = ResponseState.Success(
        response = FASaveAddressViewState(
            addressId = apiSaveAddressResponse.data?.address?.id.orEmpty(),
        ),
    )
}
