/*
 * Declares callbacks a terms-and-conditions bottom sheet screen implements to show progress, react
 * to consent loading and acceptance results, and handle user actions.
 */
package com.solvelia.ui.registration.tncbottomsheet

import com.solvelia.customer.model.CustomerDetail
import com.solvelia.customer.model.Label
import com.solvelia.customer.model.RelatedConsentStatus
import com.solvelia.ui.registration.tncbottomsheet.di.PostRelatedConsentStatus

interface TnCBottomSheetFragNavigator {
    fun showProgress()
    fun openTermsCondition(consentTemplateId: Label)
    fun onOpenTncConsentSuccess(response: CustomerDetail?)
    fun onOpenTncConsentFailure(errorMsg: String)
    fun acceptTermsConditionSuccess(response: CustomerDetail?)
    fun onContinueClick()
    /**
     * Receives the consent entries to post and the related consent statuses as two separate lists
     * in one call.
     */
    fun getPostList(
        postList: List<PostRelatedConsentStatus>,
        relatedConsentStatus: List<RelatedConsentStatus>,
    )
}
