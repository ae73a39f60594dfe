/*
 * Sends a deliverability check with the request model as POST body; checkStockAVLOnly is added as
 * a query parameter only when non-null.
 */
package com.solvelia.cartv2.data.api

import com.solvelia.evdabex.model.DeliverableRequestModel
import com.solvelia.evdabex.model.DeliverableServiceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface EvdaBexApiServiceV2 {
    @POST("delivery-tottusya-service/v3/is-deliverable")
    suspend fun isDeliverable(
        @Body isDeliverable: DeliverableRequestModel,
        @Query("checkStockAVLOnly") checkStockAVLOnly: Boolean?
    ): Response<DeliverableServiceResponse>
}
