/*
 * Converts the economic activity list from the industry API response into UI Industry models,
 * wrapped in Success.
 */
package core.mobile.payment.converters

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.payment.model.response.ApiIndustryListDataResponse
import core.mobile.payment.model.ui.Industry

class IndustryListViewStateConverter :
    Function<ApiIndustryListDataResponse, ResponseState<List<Industry>>> {

    override fun apply(
        apiIndustryListDataResponse: ApiIndustryListDataResponse,
    ): ResponseState<List<Industry>> {
        // Output order follows the response list one to one; a missing data block or activity list
        // yields Success with an empty list rather than an error. Each nullable field is defaulted
        // through orEmpty, and internetAvailable through orFalse.
        return ResponseState.Success(
            apiIndustryListDataResponse.data?.economicActivities?.map { responseIndustry ->
                Industry(
                    affectedByTaxes = responseIndustry.affectedByTaxes.orEmpty(),
                    code = responseIndustry.code.orEmpty(),
                    group = responseIndustry.group.orEmpty(),
                    subGroup = responseIndustry.subGroup.orEmpty(),
                    internetAvailable = responseIndustry.internetAvailable.orFalse(),
                    name = responseIndustry.name.orEmpty(),
                    taxCategory = responseIndustry.taxCategory.orEmpty(),
                )
            } ?: listOf()
        )
    }
}
