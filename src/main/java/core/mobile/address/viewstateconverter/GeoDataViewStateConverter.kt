/*
 * Maps a geo-data API response into a successful ResponseState holding one GeoData entry per
 * response item, in response order.
 */
package core.mobile.address.viewstateconverter

import io.reactivex.functions.Function

import core.mobile.address.model.apiresponse.ApiGeoDataResponse
import core.mobile.address.model.ui.GeoData
import core.mobile.common.ResponseState

class GeoDataViewStateConverter : Function<ApiGeoDataResponse, ResponseState<List<GeoData>>> {
    /**
     * Null data yields an empty list, and each null field on an item becomes its orEmpty value, so
     * no GeoData field is null.
     */
    override fun apply(apiGeoDataResponse: ApiGeoDataResponse): ResponseState<List<GeoData>> =
        ResponseState.Success(
            response = apiGeoDataResponse.data?.map { geoData ->
                GeoData(
                    id = geoData.id.orEmpty(),
                    name = geoData.name.orEmpty(),
                    code = geoData.code.orEmpty(),
                    realName = geoData.realName.orEmpty(),
                    latitude = geoData.latitude.orEmpty(),
                    longitude = geoData.longitude.orEmpty(),
                )
            } ?: emptyList(),
        )
}
