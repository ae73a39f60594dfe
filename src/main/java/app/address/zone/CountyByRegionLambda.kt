/*
 * Requests the counties of a region, named by the political id of the region answer's first entry,
 * sending code as the "code" query parameter and queryParams as headers.
 */
package app.address.zone

import com.solvelia.addressv2.addressform.data.model.AddressCountyResponse
import com.solvelia.addressv2.addressform.data.model.AddressRegionResponse
import app.address.zone.AddressFormDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountyByRegionLambda(
    private val code: String,
    private val dependencies: AddressFormDependencies,
    private val queryParams: Map<String, String>,
) :
    suspend (AddressRegionResponse) -> Flow<AddressCountyResponse> {
    override suspend operator fun invoke(response: AddressRegionResponse): Flow<AddressCountyResponse> =
        response.data?.firstOrNull()?.politicalId.orEmpty().let {
            if (it.isBlank()) {
                flow(UnsupportedRegionLambda())
            } else {
                // Only the base URL comes from remote config; the path after it is fixed here,
                // with the id replacing {statePoliticalId}.
                dependencies.createAddressFormRepository.getCounty(
                    url = "${dependencies.faFirebaseRemoteConfigManager.baseUrlProvider.getBaseUrl()}/s/geo/v2/counties/pe?statePoliticalId={statePoliticalId}".replace(
                        "{statePoliticalId}",
                        it
                    ),
                    queryMap = mapOf("code" to code),
                    headers = queryParams
                )
            }
        }
}
