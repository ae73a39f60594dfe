/*
 * Declares two suspending calls that return Retrofit Response wrappers, so callers check the
 * status before reading the body.
 */
package com.solvelia.cartv2.domain.repository

import com.solvelia.evdabex.model.DeleteDeliveryModel
import com.solvelia.evdabex.model.DeliverableRequestModel
import com.solvelia.evdabex.model.DeliverableServiceResponse

import retrofit2.http.Path

import retrofit2.Response

interface EvdaBexRepositoryV2 {
    suspend fun deleteAllDeliveryWindows(@Path("cartId") cartId: String): Response<DeleteDeliveryModel>
    suspend fun isDeliverable(deliverableRequestModel: DeliverableRequestModel) : Response<DeliverableServiceResponse>
}
