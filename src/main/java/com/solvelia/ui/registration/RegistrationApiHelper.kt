package com.solvelia.ui.registration

import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginRequest
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse
import com.solvelia.ui.registration.bottomsheet.model.ApiCiamRegistrationResponse
import com.solvelia.ui.registration.validatephone.OTPRequestModel
import com.solvelia.ui.registration.validatephone.OTPResponseModel
import rx.ApiSingle

/**
 * Registration, consent, OTP and duplicate-check calls, kept behind an interface so callers do not
 * depend on the Retrofit service.
 */
interface RegistrationApiHelper {
    fun registrationApi(registrationRequestModel: RegistrationRequestModel): ApiSingle<RegistrationResponseModel>
     /**
      * isNewAuthFlow is sent as a query parameter on the same endpoint as registrationApi.
      */
     fun ciamRegistrationApi(registrationRequestModel: RegistrationRequestModel,
                             isNewAuthFlow: Boolean
     ): ApiSingle<ApiCiamRegistrationResponse>
    fun getCiamTnC(purpose: String): ApiSingle<RegistrationResponseModel>
    fun openCianTermsAndCondition(onConsentId : String): ApiSingle<RegistrationResponseModel>
    fun sendOtpApi(otpRequestModel: OTPRequestModel): ApiSingle<OTPResponseModel>
    /**
     * Null is allowed; the query parameter is then dropped.
     */
    fun checkDuplicateEmailApi(email: String?): ApiSingle<RegistrationResponseModel>
    fun checkDuplicatePhoneNumberApi(phoneNumber: String?): ApiSingle<RegistrationResponseModel>
    fun ciamOtpLogin(ciamOtpLoginRequest: CiamOtpLoginRequest): ApiSingle<CiamOtpLoginResponse>
}
