/*
 * Builds the delivery availability request from the country stored in preferences, the coordinates
 * and an optional comuna id, and hands the full URL to the shipping repository. saveZones
 * separately stores an availability answer's express and standard zone lists as comma-joined
 * strings in preferences.
 */
package app.address.zone

import app.injection3.CountryUrlProvider
import com.solvelia.database.prefrences.IPrefrenceHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import core.mobile.common.ResponseState

class DeliveryZoneService(
    private val shippingRepository: ShippingRepository,
    private val iPreferenceHelper: IPrefrenceHelper,
    private val baseUrlProvider: CountryUrlProvider
) {

    fun fetchDeliveryAvailability(
        comunaId: String,
        lat: Double,
        lng: Double
    ): io.reactivex.Observable<ResponseState<DeliveryAvailabilityViewState>> {
        // A blank or whitespace-only comunaId drops the politicalId parameter entirely instead of
        // sending it empty.
        val politicalIdValue = if (comunaId.isBlank()) null else comunaId
        val politicalIdRequest = politicalIdValue?.let {
            "&politicalId=%s".format(
                it
            )
        } ?: ""
        // Example: country "CL", lat -33.4, lng -70.6, comunaId "13101" give
        // "s/geo/v1/geo/cl?lat=-33.4&lng=-70.6&politicalId=13101", which is then prefixed with the
        // site URL and a slash.
        val urlDeliveryAvailability = "s/geo/v1/geo/%s?lat=%s&lng=%s".format(
            iPreferenceHelper.getCountryName().lowercase(),
            lat, lng
        ) + politicalIdRequest
        return shippingRepository.getDeliveryAvailability(
            baseUrlProvider.getSiteUrl() + "/" + urlDeliveryAvailability
        )
    }

    fun saveZones(viewState: DeliveryAvailabilityViewState) {
        // Lists are joined with "," so readers can split them back; an empty list is stored as "".
        iPreferenceHelper.setSolveliaYaZones(viewState.expressZones.joinToString(","))
        iPreferenceHelper.setStandardZones(viewState.standardZones.joinToString(","))
    }
}
