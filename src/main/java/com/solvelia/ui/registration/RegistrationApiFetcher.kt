/*
 * Implements the registration helper by forwarding each call to the Retrofit service and returning
 * its Single unchanged. No scheduler, retry or error mapping is added here, so subscribers choose
 * threads and handle failures themselves.
 */
package com.solvelia.ui.registration

import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginRequest
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse
import com.solvelia.ui.registration.bottomsheet.model.ApiCiamRegistrationResponse
import com.solvelia.ui.registration.validatephone.OTPRequestModel
import com.solvelia.ui.registration.validatephone.OTPResponseModel
import javax.inject.Inject
import io.reactivex.Single

class RegistrationApiFetcher @Inject internal constructor (
    val registrationApiService: RegistrationApiService
) : RegistrationApiHelper {

    override fun registrationApi(registrationRequestModel: RegistrationRequestModel): Single<RegistrationResponseModel> {
            return registrationApiService.registrationApi(registrationRequestModel)
    }

    override fun ciamRegistrationApi(registrationRequestModel: RegistrationRequestModel, isNewAuthFlow: Boolean): Single<ApiCiamRegistrationResponse> {
        // The service expects the flag first, so the arguments are reordered here. Both
        // registration calls hit the same user endpoint, and this one adds the isNewAuthFlow
        // query.
        return registrationApiService.ciamRegistrationApi(isNewAuthFlow, registrationRequestModel)
    }

    override fun getCiamTnC(purpose: String): Single<RegistrationResponseModel> {
        return registrationApiService.getCiamTnC(purpose)
    }

    override fun openCianTermsAndCondition(onConsentId : String): Single<RegistrationResponseModel> {
        // The consent id fills the {id} path segment of the consent text URL.
        return registrationApiService.openCianTermsAndCondition(onConsentId)
    }
    override fun sendOtpApi(otpRequestModel: OTPRequestModel): Single<OTPResponseModel> {
        return registrationApiService.sendOtp(otpRequestModel)
    }

    override fun checkDuplicateEmailApi(email: String?): Single<RegistrationResponseModel> {
        // A null email is passed through unchanged, and Retrofit then leaves the query parameter
        // out of the request.
        return registrationApiService.checkDuplicateEmailApi(email)
    }

    override fun checkDuplicatePhoneNumberApi(phoneNumber: String?): Single<RegistrationResponseModel> {
        // Uses the same duplicate-check endpoint as the email check, queried by phone number
        // instead.
        return registrationApiService.checkDuplicatePhoneNumberApi(phoneNumber)
    }

    override fun ciamOtpLogin(ciamOtpLoginRequest: CiamOtpLoginRequest): Single<CiamOtpLoginResponse> {
        return registrationApiService.ciamOtpLogin(ciamOtpLoginRequest)
    }
}
