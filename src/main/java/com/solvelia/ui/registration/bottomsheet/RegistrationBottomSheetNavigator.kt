/*
 * Declares the callbacks that the host of a registration bottom sheet implements: results of
 * opening the consent terms, progress, API failures, registration success, navigation to the OTP
 * screen, and clicks on login, return, service and the various terms links. The consent adapter in
 * this package calls only openTermsCondition and getPostList.
 */
package com.solvelia.ui.registration.bottomsheet

import app.address.util.ErrorResult
import com.solvelia.customer.model.Label
import com.solvelia.customer.model.RelatedConsentStatus
import com.solvelia.ui.registration.RegistrationRequestModel
import com.solvelia.ui.registration.RegistrationResponseModel
import com.solvelia.ui.registration.RegistrationResultViewState
import com.solvelia.ui.registration.tncbottomsheet.di.PostRelatedConsentStatus

interface RegistrationBottomSheetNavigator {
    fun onOpenTncConsentSuccess(response: RegistrationResponseModel?)
    fun onOpenTncConsentFailure(errorMsg: String)
    fun onLoginNowClicked()
    fun showProgress()
    /**
     * Receives the adapter's live consent entries and consent list after each checkbox change, so
     * the implementer sees the current checked state of every row.
     */
    fun getPostList(
        postList: MutableList<PostRelatedConsentStatus>,
        relatedConsentStatus: MutableList<RelatedConsentStatus>
    )
    fun onRegistrationClicked()
    fun onApiFailureError(error: ErrorResult)

    fun onApiFailureError(error: RegistrationResultViewState.Error)
    fun onRegistrationSuccess(cmrStatus: String?)
    fun onReturnClicked()

    fun logRegisterUserInteractionEvent()

    fun showCmrRutMandatoryMsg()

    fun navigationToOtpScreen(registrationRequestModel: RegistrationRequestModel?, emailForOTP:String)

    fun acceptTermsConditionSuccess(response: RegistrationResponseModel?)

    fun openTermsCondition(consentTemplateId: Label)

    fun oncmrPuntosTermsClicked()

    fun onPrivacyPolicyClicked()

    fun onTermsAndConditionsClicked()

    fun onAdditionalTermsClicked()

    fun onServiceSectionClick()


}
