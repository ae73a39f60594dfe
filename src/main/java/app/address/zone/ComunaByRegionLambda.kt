/*
 * Requests a region's comunas using the political id from the region answer, sending code as the
 * "code" query parameter and queryParams as headers.
 */
package app.address.zone

import com.solvelia.addressv2.addressform.data.model.AddressRegionResponse
import app.address.zone.AddressFormDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import helpers.StringBuilderAppender

internal class ComunaByRegionLambda(
    private val code: String,
    private val dependencies: AddressFormDependencies,
    private val queryParams: Map<String, String>,
) : suspend (AddressRegionResponse) -> Flow<Any?> {
    override suspend operator fun invoke(addressRegionResponse: AddressRegionResponse): Flow<Any?> {
        // Only the first region counts; null or empty data, or a blank id, yields a flow failing
        // with NoSuchElementException.
        val politicalId = addressRegionResponse.data?.firstOrNull()?.politicalId.orEmpty()
        return if (politicalId.isBlank()) {
            flow(UnsupportedFlowLambda())
        } else {
            val countryIdsMap = mapOf("code" to code)
            val url =
                dependencies.faFirebaseRemoteConfigManager.getMarketplaceZoneComunaUrl() + politicalId
            dependencies.createAddressFormRepository.getComuna(url, countryIdsMap, queryParams)
        }
    }
}
