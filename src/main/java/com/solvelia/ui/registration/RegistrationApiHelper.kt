/*
 * Declares the registration, consent, OTP, duplicate-check and OTP-login calls as RxJava Singles.
 * RegistrationApiFetcher implements it by delegating each call to the Retrofit service.
 */
package com.solvelia.ui.registration

import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginRequest
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse
import com.solvelia.ui.registration.bottomsheet.model.ApiCiamRegistrationResponse
import com.solvelia.ui.registration.validatephone.OTPRequestModel
import com.solvelia.ui.registration.validatephone.OTPResponseModel
import io.reactivex.Single

interface RegistrationApiHelper {
    fun registrationApi(registrationRequestModel: RegistrationRequestModel): Single<RegistrationResponseModel>
     /**
      * Here the request comes before the flag, which is the reverse of the service method's
      * parameter order.
      */
     fun ciamRegistrationApi(registrationRequestModel: RegistrationRequestModel,
                             isNewAuthFlow: Boolean
     ): Single<ApiCiamRegistrationResponse>
    fun getCiamTnC(purpose: String): Single<RegistrationResponseModel>
    /**
     * Takes the consent id that the implementation places in the consent text path.
     */
    fun openCianTermsAndCondition(onConsentId : String): Single<RegistrationResponseModel>
    fun sendOtpApi(otpRequestModel: OTPRequestModel): Single<OTPResponseModel>
    /**
     * Email and phone may be null, and the implementation forwards them as they are.
     */
    fun checkDuplicateEmailApi(email: String?): Single<RegistrationResponseModel>
    fun checkDuplicatePhoneNumberApi(phoneNumber: String?): Single<RegistrationResponseModel>
    fun ciamOtpLogin(ciamOtpLoginRequest: CiamOtpLoginRequest): Single<CiamOtpLoginResponse>
}
