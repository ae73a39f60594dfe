/*
 * Turns a CatalystConsentTemplate model into a list of consent view states wrapped in
 * ResponseState.Success, as an RxJava Function. Each Template becomes one view state, in the same
 * order. Nullable strings and booleans are replaced through orEmpty and orFalse, and a missing
 * purpose becomes PurposeViewState.EMPTY.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.model.CatalystConsentTemplate
import core.mobile.session.model.Purpose
import core.mobile.session.model.Template

class CatalystConsentTemplateViewStateConverter :
    Function<CatalystConsentTemplate, ResponseState<List<CatalystConsentTemplateViewState>>> {

    /**
     * A null templates list still yields Success, carrying an empty list. mergeConsentConfig is
     * always null here. isSwitchEnabled, highlightedText and links take their constructor
     * defaults: false, an empty string and an empty list.
     */
    override fun apply(catalystConsentTemplate: CatalystConsentTemplate): ResponseState<List<CatalystConsentTemplateViewState>> {
        val result = mutableListOf<CatalystConsentTemplateViewState>()
        catalystConsentTemplate.templates?.forEach { item: Template ->
            result.add(
                CatalystConsentTemplateViewState(
                    businessShortName = item.businessShortName.orEmpty(),
                    countryCode = item.countryCode.orEmpty(),
                    displayText = item.displayText.orEmpty(),
                    isMandatory = item.isMandatory.orFalse(),
                    purpose = item.purpose.getPurpose(),
                    templateAtomic = item.templateAtomic.orFalse(),
                    templateId = item.templateId.orEmpty(),
                    templateGroup = item.templateGroup.orEmpty(),
                    templateName = item.templateName.orEmpty(),
                    templateType = item.templateType.orEmpty(),
                    templateVersion = item.templateVersion.orEmpty(),
                    validityTimeConsent = item.validityTimeConsent.orEmpty(),
                    mergeConsentConfig = null,
                    templateCategoryType = item.templateCategoryType.orEmpty(),
                ),
            )
        }
        return ResponseState.Success(result)
    }

    /**
     * A null Purpose maps to the shared EMPTY instance. Otherwise each of the three fields falls
     * back through orEmpty.
     */
    private fun Purpose?.getPurpose(): PurposeViewState {
        return this?.let {
            PurposeViewState(
                purposeDescription = it.purposeDescription.orEmpty(),
                purposeId = it.purposeId.orEmpty(),
                purposeName = it.purposeName.orEmpty(),
            )
        } ?: PurposeViewState.EMPTY
    }
}
