/*
 * Retrofit interface for one customer's payment methods. Reading, adding and deleting all use the
 * same path and differ only by HTTP verb. Each call returns an RxJava Single that emits one parsed
 * PaymentMethodResponse or an error, and the request runs only when the Single is subscribed.
 */
package com.solvelia.payment.service

import io.reactivex.Single
import com.solvelia.payment.models.PaymentMethod
import com.solvelia.payment.models.PaymentMethodResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApiService {

    @GET("customers/v1/{customerId}/payment-methods")
    fun getPaymentMethods(
        @Path("customerId") customerId: String
    ): Single<PaymentMethodResponse>

    @POST("customers/v1/{customerId}/payment-methods")
    fun postPaymentMethods(
        @Path("customerId") customerId: String, @Body paymentMethod: PaymentMethod
    ): Single<PaymentMethodResponse>

    /**
     * Only the customer id is sent, with no body and no method id, so the request targets that
     * customer's whole payment-methods path.
     */
    @DELETE("customers/v1/{customerId}/payment-methods")
    fun deletePaymentMethods(
        @Path("customerId") customerId: String
    ): Single<PaymentMethodResponse>
}
