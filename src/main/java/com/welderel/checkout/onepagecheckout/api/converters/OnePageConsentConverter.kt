/*
 * Turns a nullable consent status response into a OnePageConsent holding one view state per
 * template, in response order. A null response or a null template list yields an empty consents
 * list. Missing fields are defaulted through orEmpty and orFalse, and each nested purpose goes
 * through getPurpose.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageConsent
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.model.ApiConsentStatusResponse
import core.mobile.session.model.Purpose
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.PurposeViewState

class OnePageConsentConverter : Converter<ApiConsentStatusResponse?, OnePageConsent> {

    private fun getPurpose(purpose: Purpose?): PurposeViewState {
        // A null purpose maps to PurposeViewState.EMPTY, not to a view state with defaulted
        // fields.
        return purpose?.let {
            PurposeViewState(
                purposeDescription = it.purposeDescription.orEmpty(),
                purposeId = it.purposeId.orEmpty(),
                purposeName = it.purposeName.orEmpty()
            )
        } ?: PurposeViewState.EMPTY
    }

    override fun apply(input: ApiConsentStatusResponse?): OnePageConsent {
        val templateViewStateList = mutableListOf<CatalystConsentTemplateViewState>()

        // isSwitchEnabled copies isMandatory, so mandatory templates start with the switch on and
        // the others start off. mergeConsentConfig is always left null.
        input?.let { catalystConsentStatusResponse ->
            catalystConsentStatusResponse.templates?.let { catalystConsentStatus ->

                catalystConsentStatus.forEach { catalystStatus ->
                    templateViewStateList.add(
                        CatalystConsentTemplateViewState(
                            businessShortName = catalystStatus.businessShortName.orEmpty(),
                            countryCode = catalystStatus.countryCode.orEmpty(),
                            displayText = catalystStatus.displayText.orEmpty(),
                            isMandatory = catalystStatus.isMandatory.orFalse(),
                            purpose = getPurpose(catalystStatus.purpose),
                            templateAtomic = catalystStatus.templateAtomic.orFalse(),
                            templateId = catalystStatus.templateId.orEmpty(),
                            templateName = catalystStatus.templateName.orEmpty(),
                            templateType = catalystStatus.templateType.orEmpty(),
                            templateGroup = catalystStatus.templateGroup.orEmpty(),
                            templateVersion = catalystStatus.templateVersion.orEmpty(),
                            validityTimeConsent = catalystStatus.validityTimeConsent.orEmpty(),
                            isSwitchEnabled = catalystStatus.isMandatory.orFalse(),
                            mergeConsentConfig = null,
                            templateCategoryType = catalystStatus.templateCategoryType.orEmpty()
                        )
                    )
                }
            }
        }
        return OnePageConsent(consents = templateViewStateList)
    }
}
