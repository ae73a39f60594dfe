package com.solvelia.customer

import Pl.z_2
import com.solvelia.customer.model.ApiMergeCartRequest
import com.solvelia.customer.model.AppliedReferralCode
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.customer.model.DeleteAccountRequestModel
import com.solvelia.customer.model.SaveFcmTokenRequest
import com.solvelia.customer.model.SubscribeCmrRequest
import com.solvelia.customer.updatephoneoncatalyst.UpdatePhoneResponse
import com.solvelia.ui.common.customerphonevalidation.changenumbervalidation.ChangeNumberRequestModel
import com.solvelia.ui.registration.tncbottomsheet.di.NewTncConsentPostModal
import com.solvelia.ui.registration.tncbottomsheet.di.TncConsentPostModel
import com.solvelia.ui.updatedocument.data.model.DocumentRequestModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL it was built with.
 */
interface CustomerApiService {

    /**
     * addrVer=v1 is fixed in the path and queryParams are appended after it, so an "addrVer" key
     * in the map would send the parameter twice.
     */
    @GET("customers/v1/{customerId}?addrVer=v1")
    fun getCustomerDetais(
            @Path("customerId") customerId: String,
            @QueryMap queryParams: Map<String, String>): z_2<CustomerDetail>


    /**
     * This PUT overload shares its name with the GET above; Kotlin tells them apart by the extra
     * CustomerDetail body argument.
     */
    @PUT("customers/v1/{customerId}?addrVer=v1")
    fun getCustomerDetais(
            @Path("customerId") customerId: String, @Body customerDetail: CustomerDetail): z_2<CustomerDetail>

    /**
     * Account deletion API
     * */
    @HTTP(method = "DELETE", path = "customers/v1/{customerId}?addrVer=v1", hasBody = true)
    fun deleteCustomerDetais(
            @Path("customerId") customerId: String, @Body deleteAccountRequestModel: DeleteAccountRequestModel): z_2<CustomerDetail>


    /**
     * Name and document updates send the same DocumentRequestModel and differ only in the path
     * suffix.
     */
    @PATCH("customers/v1/{id}/name")
    fun updateCustomerName(
            @Path("id") customerId: String, @Body documentRequestModel: DocumentRequestModel): z_2<CustomerDetail>

    @PATCH("customers/v1/{id}/document")
    fun updateCustomerDocument(
            @Path("id") customerId: String, @Body documentRequestModel: DocumentRequestModel): z_2<CustomerDetail>

    @PATCH("customers/v1/{customerId}/fcm-token")
    fun saveFcmToken(
            @Path("customerId") customerId: String, @Body saveFcmTokenRequest: SaveFcmTokenRequest): z_2<CustomerDetail>

    @PATCH("customers/v1/{customerId}/referral-code")
    fun saveDynamicLink(
            @Path("customerId") customerId: String, @Body appliedReferralCode: AppliedReferralCode): z_2<CustomerDetail>


    /**
     * The response is typed Any, so callers get no typed model back from this call.
     */
    @PATCH("customers/v1/{customerId}/subscribe-to-cmr")
    fun setCustomerCmrSubscribed(
            @Path("customerId") customerId: String, @Body param: SubscribeCmrRequest): z_2<Any>

    @GET("customers/v1/{id}/migration-eligibility")
    fun getCustomerValidatedDetails(
            @Path("id") customerId: String): z_2<CustomerDetail>

    @PATCH("customers/v1/{customerId}/catalyst-user/phone")
    fun updatePhoneOnCatalyst(
            @Path("customerId") customerId: String, @Body requestModel: ChangeNumberRequestModel): z_2<UpdatePhoneResponse>

    /**
     * Unlike the per-customer calls, no customer id goes in the path; only the body is sent.
     */
    @POST("customers/v1/catalyst-user/migrate-with-consent")
    fun acceptCiamTnC(@Body tncConsentPostModel: TncConsentPostModel): z_2<CustomerDetail>


    @GET("customers/v1/f-consents")
    fun getCiamTnC(@Query("purpose") purpose: String): z_2<CustomerDetail>

    @GET("customers/v1/consents/{id}/text")
    fun onCiamTnC(@Path("id") consentTemplateId: String): z_2<CustomerDetail>

    /**
     * flow travels as a query parameter alongside the JSON consent body.
     */
    @POST("customers/v1/consents")
    fun acceptFcomCiamTnC(@Query("flow") flow: String, @Body consent: NewTncConsentPostModal): z_2<CustomerDetail>

    @POST("customers/v1/{customerId}/post-login-events")
    fun performMergeCart(@Path("customerId") customerId: String, @Body request: ApiMergeCartRequest): z_2<CustomerDetail>
}
