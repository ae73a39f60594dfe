package core.mobile.shipping.viewstate

import io.reactivex.functions.Function
import core.mobile.common.orEmpty
import core.mobile.shipping.model.SolveliaOrigin
import core.mobile.shipping.model.SolveliaOriginViewState

/**
 * Maps a SolveliaOrigin to its view state and replaces every null string field with "", so the view
 * state never holds null there. A missing value and a real empty value look the same afterwards.
 * Latitude and longitude use orEmpty() instead.
 */
class SolveliaOriginViewStateConverter : Function<SolveliaOrigin, SolveliaOriginViewState> {
    override fun apply(solveliaOrigin: SolveliaOrigin): SolveliaOriginViewState {
        return SolveliaOriginViewState(
            facilityId = solveliaOrigin.facilityId ?: "",
            latitude = solveliaOrigin.latitude.orEmpty(),
            longitude = solveliaOrigin.longitude.orEmpty(),
            addressLine1 = solveliaOrigin.addressLine1 ?: "",
            addressLine2 = solveliaOrigin.addressLine2 ?: "",
            addressLine3 = solveliaOrigin.addressLine3 ?: "",
            municipalName = solveliaOrigin.municipalName ?: "",
            municipalCode = solveliaOrigin.municipalCode ?: "",
            cityName = solveliaOrigin.cityName ?: "",
            cityCode = solveliaOrigin.cityCode ?: "",
            stateName = solveliaOrigin.stateName ?: "",
            stateCode = solveliaOrigin.stateCode ?: "",
            countryName = solveliaOrigin.countryName ?: "",
            countryCode = solveliaOrigin.countryCode ?: "",
            storeType = solveliaOrigin.storeType ?: "",
            storeName = solveliaOrigin.storeName ?: ""
        )
    }
}
