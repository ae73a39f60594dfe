/*
 * Declares the Retrofit endpoints for order confirmation; each method takes its URL per call
 * instead of a fixed path, adds every entry of headerMap as a header, and returns a Single.
 */
package core.mobile.order.api

import io.reactivex.Single
import core.mobile.order.model.ApiAssociateOrderResponse
import core.mobile.order.model.ApiBankInformation
import core.mobile.order.model.BankInformationPostData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderConfirmationBackend {
    @POST
    fun associateAccount(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiAssociateOrderResponse>

    @GET
    fun getBankInformation(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiBankInformation>

    /**
     * The body is serialized by the converter of the Retrofit instance that created this service.
     */
    @POST
    fun addBankAccount(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body bankInformationPostData: BankInformationPostData
    ): Single<ApiAddBankAccountResponse>
}
