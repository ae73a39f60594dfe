/*
 * Keeps the current consent template list in a BehaviorSubject that starts as Loading and exposes
 * it as an Observable that skips repeated equal states. setInitialValue first resets everything,
 * keeps only atomic templates sorted by group, and stores a non-atomic template's id in the shared
 * CONSENT_TEMP_ID. onSwitchCheckChange republishes the list with one template's switch changed.
 * Each Success update reruns the mandatory-switch check into a LiveData flag, and
 * getUserOptedConsentData turns the latest list into status records.
 */
package com.welderel.checkout.cart.softlogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import core.mobile.common.ResponseState
import core.mobile.common.getObject
import core.mobile.session.model.ConsentStatus
import core.mobile.session.viewstate.CatalystConsentTemplateViewState

import io.reactivex.subjects.BehaviorSubject

import io.reactivex.Observable

class ConsentDataSource {
    private val consentSubject: BehaviorSubject<ResponseState<List<CatalystConsentTemplateViewState>>> =
        BehaviorSubject.createDefault(ResponseState.Loading)

    private val isConsentTurnedON = MutableLiveData(false)

    private fun checkForValidation(mutableVs: List<CatalystConsentTemplateViewState>) {
        // The first template that is mandatory but switched off is passed through getObject with
        // EMPTY and compared to EMPTY, so the flag reflects whether such a template was found.
        // Because this sets a MutableLiveData value directly, callers must be on the main thread.
        isConsentTurnedON.value =
            mutableVs.firstOrNull { it.isMandatory && !it.isSwitchEnabled }
                .getObject(CatalystConsentTemplateViewState.EMPTY) == CatalystConsentTemplateViewState.EMPTY
    }

    /**
     * Publishes an empty Success list rather than Loading, so observers see no templates.
     */
    fun clearData() {
        isConsentTurnedON.value = false
        consentSubject.onNext(
            ResponseState.Success(response = listOf())
        )
    }

    fun consentValidationListener(): LiveData<Boolean> {
        return isConsentTurnedON
    }

    /**
     * Yields an empty list while the subject holds Loading or any non-Success state; otherwise
     * maps each template, in list order, to SWITCH_ON or SWITCH_OFF with its id and category.
     */
    fun getUserOptedConsentData(): List<ConsentStatus> {
        return mutableListOf<ConsentStatus>().apply {
            if (consentSubject.hasValue()) {
                (consentSubject.value as? ResponseState.Success<List<CatalystConsentTemplateViewState>>)?.response?.forEach {
                    val status = if (it.isSwitchEnabled) SWITCH_ON else SWITCH_OFF
                    val item = ConsentStatus(status, it.templateId, it.templateCategoryType)
                    add(item)
                }
            }
        }
    }

    /**
     * New subscribers receive the latest state at once from the BehaviorSubject.
     */
    fun listingObservable(): Observable<ResponseState<List<CatalystConsentTemplateViewState>>> =
        consentSubject.distinctUntilChanged()

    fun onSwitchCheckChange(
        consentTemplate: CatalystConsentTemplateViewState,
        isChecked: Boolean
    ) {
        // Every entry whose templateId matches gets the new value. If the subject holds no Success
        // list, an empty Success list is published.
        val mutableVs = mutableListOf<CatalystConsentTemplateViewState>()
        if (consentSubject.hasValue()) {
            (consentSubject.value as? ResponseState.Success<List<CatalystConsentTemplateViewState>>)?.response?.forEach {
                if (consentTemplate.templateId == it.templateId) {
                    mutableVs.add(it.copy(isSwitchEnabled = isChecked))
                } else {
                    mutableVs.add(it)
                }
            }
        }
        checkForValidation(mutableVs)
        consentSubject.onNext(
            ResponseState.Success(response = mutableVs)
        )
    }

    fun setInitialValue(responseState: ResponseState<List<CatalystConsentTemplateViewState>>) {
        clearData()
        if (responseState is ResponseState.Success) {
            val consentTemplateList: MutableList<CatalystConsentTemplateViewState> = mutableListOf()
            responseState.response?.forEach {
                if (it.templateType == TEMPLATE_TYPE_ATOMIC) {
                    consentTemplateList.add(it)
                } else {
                    // Each non-atomic template overwrites the global, so with several of them the
                    // last one in the response wins.
                    CONSENT_TEMP_ID = it.templateId
                }
            }

            if(consentTemplateList.size > 1) {
                // sortBy is stable, so templates in the same group keep their response order.
                consentTemplateList.sortBy {
                    it.templateGroup
                }
            }

            checkForValidation(consentTemplateList)
            consentSubject.onNext(
                ResponseState.Success(response = consentTemplateList)
            )
        } else {
            // Loading and other non-Success states pass through unchanged, and the flag stays
            // false from clearData.
            consentSubject.onNext(responseState)
        }
    }
}
