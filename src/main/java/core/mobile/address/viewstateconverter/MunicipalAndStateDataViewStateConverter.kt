/*
 * Turns a municipal-and-state API response into a successful ResponseState holding a single
 * MunicipalAndStateData. The result starts as MunicipalAndStateData.EMPTY. It is replaced only
 * when data.municipal is present, and then each field is copied through orEmpty.
 */
package core.mobile.address.viewstateconverter

import io.reactivex.functions.Function

import core.mobile.address.model.apiresponse.ApiMunicipalAndStateResponse
import core.mobile.address.model.ui.MunicipalAndStateData
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty

class MunicipalAndStateDataViewStateConverter : Function<ApiMunicipalAndStateResponse, ResponseState<MunicipalAndStateData>> {

    override fun apply(apiMunicipalAndStateResponse: ApiMunicipalAndStateResponse): ResponseState<MunicipalAndStateData> {
        // This stays EMPTY when data or municipal is null, so callers receive Success with the
        // empty value instead of an error.
        var municipalAndStateData = MunicipalAndStateData.EMPTY
        // regionPoliticalId and comunaPoliticalId are always left blank here, because this mapping takes no
        // political ids from the municipal block.
        apiMunicipalAndStateResponse.data?.municipal?.let { municipal ->
            municipalAndStateData = MunicipalAndStateData(
                MunicipalDetails = municipal.MunicipalDetails.orEmpty(),
                municipalName = municipal.municipalName.orEmpty(),
                municipalCode = municipal.municipalCode.orEmpty(),
                stateId = municipal.stateId.orEmpty(),
                stateName = municipal.stateName.orEmpty(),
                stateCode = municipal.stateCode.orEmpty(),
                latitude = municipal.latitude.orEmpty(),
                longitude = municipal.longitude.orEmpty(),
                municipalId = municipal.municipalId.orEmpty(),
                regionPoliticalId = "",
                comunaPoliticalId = "",
            )
        }
        // Success is returned on every path, so a missing municipal block shows up here only as
        // the EMPTY value.
        return ResponseState.Success(response = municipalAndStateData)
    }
}
