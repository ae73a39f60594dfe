package com.solvelia.cartv2.domain.repository

import com.solvelia.evdabex.model.DeleteDeliveryModel
import com.solvelia.evdabex.model.DeliverableRequestModel
import com.solvelia.evdabex.model.DeliverableServiceResponse

import retrofit2.http.Path

import uv.y_2

interface EvdaBexRepositoryV2 {
    suspend fun deleteAllDeliveryWindows(@Path("cartId") cartId: String): y_2<DeleteDeliveryModel>
    suspend fun isDeliverable(deliverableRequestModel: DeliverableRequestModel) : y_2<DeliverableServiceResponse>
}
