/*
 * Declares the Retrofit endpoints for a customer's subscription. It reads the active subscription
 * and trial eligibility by customer id, and changes the payment mode, changes the plan or cancels
 * by subscription id, each as a one-shot RxJava Single.
 */
package com.solvelia.subscription.api

import io.reactivex.Single

import com.solvelia.ui.subscription.model.SubscriptionDetails
import com.solvelia.ui.subscription.model.SubscriptionPaymentModel
import com.solvelia.ui.subscription.model.SubscriptionResult
import com.solvelia.ui.subscription.model.SubscriptionTrialCheckModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionApiService {

    @GET("subscriptions/v1/fazilplus/active-subscriptions")
    fun getActiveSubscriptionByCustomerId(@Query("customerId") customerId: String): Single<SubscriptionResult>

    @GET("subscriptions/v1/fazilplus/is-trial-allowed")
    fun fazilPlusTrialSubscription(@Query("customerId") customerId: String): Single<SubscriptionTrialCheckModel>

    @PUT("subscriptions/v1/fazilplus/{id}/payment-mode")
    fun changeSubscriptionPaymentMethod(@Body subscriptionPaymentModel: SubscriptionPaymentModel, @Path("id") id: String): Single<SubscriptionDetails>

    /**
     * The plan and cancel calls take a plain string map as the body, so the keys sent are chosen
     * by the caller.
     */
    @PATCH("subscriptions/v1/fazilplus/{id}/change-plan")
    fun changeSubscriptionPlan(@Path("id") id: String, @Body skuId:  Map<String,String>): Single<SubscriptionResult>

    @PATCH("subscriptions/v1/fazilplus/{id}/cancel")
    fun cancelSubscriptionPlan(@Path("id") id: String, @Body cancelReason: Map<String,String>): Single<SubscriptionResult>
}
