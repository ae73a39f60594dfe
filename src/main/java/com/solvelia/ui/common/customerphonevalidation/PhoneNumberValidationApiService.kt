/*
 * Retrofit endpoints for customer phone verification: checking a number for duplicates, sending an
 * OTP, validating it, and changing a customer's phone. Every call returns an RxJava Single of the
 * shared response type, which either emits once or fails, so callers subscribe once per request.
 */
package com.solvelia.ui.common.customerphonevalidation

import io.reactivex.Single
import com.solvelia.ui.common.customerphonevalidation.changenumbervalidation.ChangeNumberRequestModel
import com.solvelia.ui.common.customerphonevalidation.phoneotpvalidation.OTPValidateRequestModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PhoneNumberValidationApiService {

    @GET("customers/v1/is-duplicate")
    fun checkDuplicateNumber(
        @Query("phone") phone: String
    ): Single<PhoneNumberValidationResponse>

    @POST("customers/v1/otp/send")
    fun sendOtp(
        @Body phoneNumberValidationRequestModel: PhoneNumberValidationRequestModel
    ): Single<PhoneNumberValidationResponse>

    @POST("customers/v1/otp/validate")
    fun validateOtp(
        @Body otpValidateRequestModel: OTPValidateRequestModel
    ): Single<PhoneNumberValidationResponse>

    /**
     * The customer id fills the {id} URL segment, and the new number goes in the body.
     */
    @PATCH("customers/v1/{id}/phone")
    fun validateChangeNumber(
        @Path("id") customerId: String,
        @Body changeNumberRequestModel: ChangeNumberRequestModel
    ): Single<PhoneNumberValidationResponse>
}
