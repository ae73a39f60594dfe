/*
 * Declares what a checkout payment view model helper provides: signing in with consent, loading
 * consent templates and legal text, recording which consent options are checked, and checking
 * whether they are valid. Many results are exposed as LiveData wrapping ResponseState, so callers
 * start a request such as getConsentTemplates or getConsentLegalText and then observe the matching
 * LiveData.
 */
package com.welderel.checkout.base.helper

import androidx.lifecycle.LiveData

import com.welderel.base.utils.Event
import com.welderel.base.utils.headers.Experience

import core.mobile.common.ResponseState
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.model.ConsentStatus
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystLoginVS

import io.reactivex.Completable

interface CheckoutPaymentOCPViewModelsHelper {
    fun getUserOptedConsentData(): List<ConsentStatus>
    fun getSessionLoginWithConsent(): LiveData<Event<ResponseState<CatalystLoginVS>>>
    /**
     * Both header maps default to empty and analyticTag defaults to null, so a caller can pass
     * only the two credentials, and either of those may itself be null.
     */
    fun login(emailAddress: String?, password: String?, headerMap : Map<String, String> = emptyMap(),
    encryptionApiHeaderMap : Map<String, String> = emptyMap(), analyticTag: String? = null)
    fun saveUserProfile(userProfile: CatalystLoginVS): Completable
    fun getConsentLiveData() : LiveData<ResponseState<List<CatalystConsentTemplateViewState>>>
    fun termsCondition(): Boolean
    fun getConsentTemplateId(): String
    fun getConsentStatusId() : String
    fun consentValidationListener() : LiveData<Boolean>
    fun consentApiFailed(isConsentApiFailed: Boolean)
    fun getConsentApiFailed(): Boolean
    fun getIsAllConsentFieldsValid(): Boolean
    fun observeConsentData()
    fun consentData(): List<CatalystConsentTemplateViewState>
    fun consentOptionClick(consentViewState: CatalystConsentTemplateViewState, isChecked: Boolean)
    /**
     * experience defaults to Experience.NONE, so callers that pass only the URL get that value.
     */
    fun getConsentTemplates(consentTemplateUrl: String, experience: Experience = Experience.NONE)
    /**
     * Only isFromRegistration has a default (true), so a caller that skips it must name
     * isFormCompleted, because that parameter comes after it.
     */
    fun setConsentValidationObserver(isAllMandatoryConsentsEnabled: Boolean, isFromRegistration: Boolean = true, isFormCompleted: Boolean)
    fun getConsentLegalText(templateId: String, consentLegalTextUrl: String)
    fun getLegalTextTitle(): String
    fun setLegalTextTitle(legalTextTitle: String)
    fun getConsentLegalTextLiveData(): LiveData<ResponseState<CatalystConsentLegalTextViewState>>
    fun clearConsentLegalTextLiveData()
    /**
     * callback defaults to an empty lambda, so callers that need no notice when the work ends can
     * leave it out.
     */
    fun analyticsInfo(analyticsUrl: String, catalystAuthRepository: CatalystAuthRepository, loggedInUser: Boolean, callback: () -> Unit = {})


}
