/*
 * Retrofit definition of the registration, consent, OTP and login endpoints. Each returns an
 * RxJava Single that performs the HTTP call when subscribed. Paths are relative to the base URL of
 * the Retrofit instance that creates this service.
 */
package com.solvelia.ui.registration

import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginRequest
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse
import com.solvelia.ui.registration.bottomsheet.model.ApiCiamRegistrationResponse
import com.solvelia.ui.registration.validatephone.OTPRequestModel
import com.solvelia.ui.registration.validatephone.OTPResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface RegistrationApiService {

   @POST("auth/v3/user")
    fun registrationApi(@Body registrationRequestModel: RegistrationRequestModel): Single<RegistrationResponseModel>

    /**
     * Uses the same POST path as registrationApi. Only the isNewAuthFlow query and the parsed
     * response type differ.
     */
    @POST("auth/v3/user")
    fun ciamRegistrationApi(@Query("isNewAuthFlow") isNewAuthFlow:Boolean,
                            @Body registrationRequestModel: RegistrationRequestModel): Single<ApiCiamRegistrationResponse>

    @GET("customers/v1/f-consents")
    fun getCiamTnC(@Query("purpose") purpose: String): Single<RegistrationResponseModel>

    /**
     * For example, consentTemplateId "42" requests customers/v1/consents/42/text.
     */
    @GET("customers/v1/consents/{id}/text")
    fun openCianTermsAndCondition(@Path("id") consentTemplateId: String): Single<RegistrationResponseModel>

    @POST("customers/v1/otp/send")
    fun sendOtp(@Body otpRequestModel: OTPRequestModel): Single<OTPResponseModel>

    /**
     * Shares its path with the phone check below. Which check runs depends only on whether email
     * or phone is sent as the query parameter, and a null value omits that parameter.
     */
    @GET("customers/v1/is-duplicate")
    fun checkDuplicateEmailApi(@Query("email") email: String?): Single<RegistrationResponseModel>

    @GET("customers/v1/is-duplicate")
    fun checkDuplicatePhoneNumberApi(@Query("phone") phoneNumber: String?): Single<RegistrationResponseModel>

    @POST("auth/v3/ciam/otp/login")
    fun ciamOtpLogin(@Body ciamOtpLoginRequest:CiamOtpLoginRequest): Single<CiamOtpLoginResponse>

}
