/*
 * Declares the Retrofit endpoints for the customer resource under customers/v1: reading and
 * replacing the profile, deleting the account, patching single profile fields, consent and
 * migration calls, a post-login cart merge and address writes. Each method returns an RxJava
 * Single that emits one decoded body or an error. Retrofit fills each {…} segment from the
 * matching @Path argument and serializes the @Body argument into the request. Most calls name the
 * customer by an id in the path; the consent and migrate-with-consent calls carry no customer id.
 */
package com.solvelia.customer

import io.reactivex.Single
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
import com.solvelia.ui.customeraddress.model.Address
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CustomerApiService {

    /**
     * The fixed addrVer=v1 stays in the URL, and each queryParams entry is appended as another
     * query parameter, so an empty map sends only addrVer.
     */
    @GET("customers/v1/{customerId}?addrVer=v1")
    fun getCustomerDetais(
            @Path("customerId") customerId: String,
            @QueryMap queryParams: Map<String, String>): Single<CustomerDetail>


    /**
     * Shares its name with the GET above and is told apart by its parameters: passing a
     * CustomerDetail body makes this a PUT of the whole profile, decoded back as CustomerDetail.
     */
    @PUT("customers/v1/{customerId}?addrVer=v1")
    fun getCustomerDetais(
            @Path("customerId") customerId: String, @Body customerDetail: CustomerDetail): Single<CustomerDetail>

    /**
     * Account deletion API
     * */
    @HTTP(method = "DELETE", path = "customers/v1/{customerId}?addrVer=v1", hasBody = true)
    fun deleteCustomerDetais(
            @Path("customerId") customerId: String, @Body deleteAccountRequestModel: DeleteAccountRequestModel): Single<CustomerDetail>


    /**
     * Same body type as updateCustomerDocument below; only the last path segment, name or
     * document, tells the two requests apart.
     */
    @PATCH("customers/v1/{id}/name")
    fun updateCustomerName(
            @Path("id") customerId: String, @Body documentRequestModel: DocumentRequestModel): Single<CustomerDetail>

    @PATCH("customers/v1/{id}/document")
    fun updateCustomerDocument(
            @Path("id") customerId: String, @Body documentRequestModel: DocumentRequestModel): Single<CustomerDetail>

    /**
     * Stores the token from SaveFcmTokenRequest against the customer id in the path.
     */
    @PATCH("customers/v1/{customerId}/fcm-token")
    fun saveFcmToken(
            @Path("customerId") customerId: String, @Body saveFcmTokenRequest: SaveFcmTokenRequest): Single<CustomerDetail>

    /**
     * Sends the AppliedReferralCode body to the referral-code path of the given customer.
     */
    @PATCH("customers/v1/{customerId}/referral-code")
    fun saveDynamicLink(
            @Path("customerId") customerId: String, @Body appliedReferralCode: AppliedReferralCode): Single<CustomerDetail>


    /**
     * The response is typed Any, so no fields are read from it here; callers can rely only on
     * success or error.
     */
    @PATCH("customers/v1/{customerId}/subscribe-to-cmr")
    fun setCustomerCmrSubscribed(
            @Path("customerId") customerId: String, @Body param: SubscribeCmrRequest): Single<Any>

    /**
     * Carries only the customer id in the path; nothing is sent in a body.
     */
    @GET("customers/v1/{id}/migration-eligibility")
    fun getCustomerValidatedDetails(
            @Path("id") customerId: String): Single<CustomerDetail>

    /**
     * The only call here whose answer is decoded as UpdatePhoneResponse rather than
     * CustomerDetail.
     */
    @PATCH("customers/v1/{customerId}/catalyst-user/phone")
    fun updatePhoneOnCatalyst(
            @Path("customerId") customerId: String, @Body requestModel: ChangeNumberRequestModel): Single<UpdatePhoneResponse>

    /**
     * Has no path id, so the only data this method supplies is the TncConsentPostModel body.
     */
    @POST("customers/v1/catalyst-user/migrate-with-consent")
    fun acceptCiamTnC(@Body tncConsentPostModel: TncConsentPostModel): Single<CustomerDetail>


    /**
     * Retrofit appends purpose as ?purpose=…, URL-encoding the value.
     */
    @GET("customers/v1/f-consents")
    fun getCiamTnC(@Query("purpose") purpose: String): Single<CustomerDetail>

    /**
     * The consent template id fills the {id} segment of the text path.
     */
    @GET("customers/v1/consents/{id}/text")
    fun onCiamTnC(@Path("id") consentTemplateId: String): Single<CustomerDetail>

    /**
     * Sends the flow as a query parameter and the consent in the body of the same POST.
     */
    @POST("customers/v1/consents")
    fun acceptFcomCiamTnC(@Query("flow") flow: String, @Body consent: NewTncConsentPostModal): Single<CustomerDetail>

    /**
     * Posts the merge request to the customer's post-login-events path.
     */
    @POST("customers/v1/{customerId}/post-login-events")
    fun performMergeCart(@Path("customerId") customerId: String, @Body request: ApiMergeCartRequest): Single<CustomerDetail>

    // The old address screens' add and edit (addressv2's paths); the answer is the customer's address list.
    @POST("customers/v1/{customerId}/addresses?addrVer=v1")
    fun addAddress(@Path("customerId") customerId: String, @Body address: Address): Single<List<Address>>

    /**
     * The address id fills the second path segment; the answer is the address list, as with
     * addAddress.
     */
    @PUT("customers/v1/{customerId}/addresses/{addressId}?addrVer=v1")
    fun updateAddress(@Path("customerId") customerId: String, @Path("addressId") addressId: String, @Body address: Address): Single<List<Address>>
}
