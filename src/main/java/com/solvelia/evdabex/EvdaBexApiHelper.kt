/*
 * Declares delivery lookups and delivery creation, each returning an RxJava Single that emits one
 * result or an error. The two window methods return different result shapes for the same request
 * type.
 */
package com.solvelia.evdabex

import io.reactivex.Single

import com.solvelia.evdabex.model.AddDeliveryRequest
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import com.solvelia.evdabex.model.DeliveryWindow
import com.solvelia.evdabex.model.DeliveryWindowRequest

import retrofit2.http.Body

/**
 * List of logistic zone api methods.
 */
interface EvdaBexApiHelper {

    /**
     * Unlike EvdaBexApiService, no checkStockAVLOnly argument is exposed here.
     */
    fun getDeliveryWindows(@Body deliveryWindowRequest: DeliveryWindowRequest,
                           nearestFirst: Boolean): Single<List<List<DeliveryWindow>>>

    /**
     * Differs from getDeliveryWindows by taking includeRestricted and by returning one model per
     * store instead of nested window lists.
     */
    fun getDeliveryWindowsResponse(@Body deliveryWindowRequest: DeliveryWindowRequest,
                                   nearestFirst: Boolean, includeRestricted: Boolean): Single<List<DeliveryStoreResponseModel>>

    /**
     * Emits a single AddDeliveryResponse for the one delivery described by addDeliveryReq.
     */
    fun addDelivery(@Body addDeliveryReq: AddDeliveryRequest): Single<AddDeliveryResponse>


}
