/*
 * Picks one county out of a region's county answer and requests its comunas, sending code as the
 * "code" query parameter and queryParams as headers.
 */
package app.address.zone

import com.solvelia.addressv2.addressform.data.model.AddressCountyResponse
import com.solvelia.addressv2.addressform.data.model.Counties
import app.address.zone.AddressFormDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ComunaByCountyLambda(
    private val code: String,
    private val dependencies: AddressFormDependencies,
    private val queryParams: Map<String, String>,
    private val countyCode: String,
    private val countyName: String,
) :
    suspend (AddressCountyResponse) -> Flow<Any?> {
    override suspend operator fun invoke(response: AddressCountyResponse): Flow<Any?> {
        // Both code and name must match, the name ignoring case; null data gives no county.
        val county: Counties? =
            response.data?.find { it.code == countyCode && it.name.equals(countyName, ignoreCase = true) }
        val regionId = county?.parentPoliticalId.orEmpty()
        val countyId = county?.politicalId.orEmpty()
        // A missing county or blank id returns a flow that throws NoSuchElementException when
        // collected.
        return if (regionId.isBlank() || countyId.isBlank()) {
            flow(UnsupportedCountyLambda())
        } else {
            // The remote-config URL's {regionId} and {countyId} placeholders get the county's
            // parent and own political ids.
            dependencies.createAddressFormRepository.getComuna(
                url = dependencies.faFirebaseRemoteConfigManager.getMarketplaceZoneComunaUrl()
                    .replace("{regionId}", regionId)
                    .replace("{countyId}", countyId),
                queryMap = mapOf("code" to code),
                headers = queryParams
            )
        }
    }
}
