/*
 * Converts an ApiConsentStatusResponse into a consent view state, putting false or an empty string
 * wherever a field is missing. Every template is mapped. Only the atomic ones become hyperlink
 * entries, grouped by template group. In each of these, the bracketed spans of the display text
 * are located and then shifted so positions run on across a group's texts as if they were joined
 * end to end. The grouped entries are adjusted in place before being returned, and the result is
 * always a Success.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.model.ApiConsentStatusResponse
import core.mobile.session.model.TemplateStatus

class CatalystConsentStateViewStateConverter : Function<ApiConsentStatusResponse, ResponseState<CatalystConsentStateViewState>> {

    override fun apply(from: ApiConsentStatusResponse): ResponseState<CatalystConsentStateViewState> {

        // Absent metadata or absent optional flags all read as false.
        val consentStatus = ConsentStatus(
            hasMandatoryConsent = from.consentMetadata?.hasMandatory.orFalse(),
            hasProgramsPointsCMR = from.consentMetadata?.hasOptional?.cmr.orFalse(),
            hasThirdParty = from.consentMetadata?.hasOptional?.thirdParty.orFalse(),
        )

        // A null template list becomes an empty list, and mergeConsentConfig is always null here.
        val templateList = from.templates?.map { item: TemplateStatus ->
            CatalystConsentTemplateViewState(
                businessShortName = item.businessShortName.orEmpty(),
                countryCode = item.countryCode.orEmpty(),
                displayText = item.displayText.orEmpty(),
                isMandatory = item.isMandatory.orFalse(),
                purpose = PurposeViewState(
                    purposeDescription = item.purpose?.purposeDescription.orEmpty(),
                    purposeId = item.purpose?.purposeId.orEmpty(),
                    purposeName = item.purpose?.purposeName.orEmpty()
                ),
                templateAtomic = item.templateAtomic.orFalse(),
                templateId = item.templateId.orEmpty(),
                templateName = item.templateName.orEmpty(),
                templateType = item.templateType.orEmpty(),
                templateGroup = item.templateGroup.orEmpty(),
                templateVersion = item.templateVersion.orEmpty(),
                validityTimeConsent = item.validityTimeConsent.orEmpty(),
                mergeConsentConfig = null,
                templateCategoryType = item.templateCategoryType.orEmpty(),
            )
        }.orEmpty()

        // Keeps only atomic templates in their original order, and that order later decides how
        // offsets accumulate within each group.
        val atomicTemplatesToFormHyperlinks = templateList.fold(mutableListOf<CatalystConsentTemplateViewState>()) { acc, templateViewState ->
            if (templateViewState.templateAtomic) {
                acc.add(templateViewState)
            }
            acc
        }

        // The loop below changes these entries in place, so the map that is returned already holds
        // the shifted positions.
        val hyperlinksMap = getConsentWithHyperLinkGrouped(atomicTemplatesToFormHyperlinks)
        hyperlinksMap.forEach { (_, hyperlinksList) ->
            setHyperLinkPositionsGrouped(hyperlinksList)
        }

        // The first non-atomic template supplies the top-level templateId, which is empty when
        // every template is atomic.
        val firstCompositeTemplate = templateList.find { !it.templateAtomic }

        return ResponseState.Success(
            CatalystConsentStateViewState(
                consentStatus = consentStatus,
                templateId = firstCompositeTemplate?.templateId.orEmpty(),
                templateViewStatesList = templateList,
                hyperLinkConsentMap = hyperlinksMap,
            )
        )
    }

    private fun getConsentWithHyperLinkGrouped(templateList: List<CatalystConsentTemplateViewState>): Map<String, List<ConsentHyperLinkViewState>> {
        val hyperlinkList = templateList.map {
            ConsentHyperLinkViewState(
                templateId = it.templateId,
                displayText = it.displayText,
                hyperlinks = getPositionsOfTextHyperLink(it.displayText),
                isMandatory = it.isMandatory,
                templateGroup = it.templateGroup,
                templateCategoryType = it.templateCategoryType
            )
        }

        // groupBy keeps the encounter order of entries inside each group, which the offset pass
        // relies on.
        return hyperlinkList.groupBy { it.templateGroup }
    }

    // Positions refer to the text with the square brackets removed, so each earlier match shifts later ones by two.
    private fun getPositionsOfTextHyperLink(text: String): List<Pair<Int, Int>> {
        val regex = FIND_SQUARE_BRACKETS_REGULAR_EXPRESSION
        val matches = Regex(regex).findAll(text)
        var openSquareBracketDecreaseValue = ZERO_VALUE
        var closeSquareBracketDecreaseValue = ONE_VALUE

        // Example: for "a [b] c [d]" the matches span 2..4 and 8..10, giving (2, 3) and (6, 7). In
        // "a b c d" each pair is the link's start and the index just past its text.
        return matches.map {
            val openBracketIndex = it.range.first - openSquareBracketDecreaseValue
            val closeBracketIndex = it.range.last - closeSquareBracketDecreaseValue
            openSquareBracketDecreaseValue += TWO_VALUE
            closeSquareBracketDecreaseValue += TWO_VALUE
            Pair(openBracketIndex, closeBracketIndex)
        }.toList()
    }

    /**
     * Offsets each entry's links by the bracket-free length of all earlier texts in the same
     * group, then replaces the entry's hyperlinks.
     */
    private fun setHyperLinkPositionsGrouped(hyperConsentList: List<ConsentHyperLinkViewState>) {
        var sum = 0
        hyperConsentList.forEach {
            val newHyperLinks = it.hyperlinks.map { pair ->
                Pair(
                    first = pair.first + sum,
                    second = pair.second + sum
                )
            }
            // Two is taken off per bracket pair in the text. For "[ab]" the next text
            // is shifted by 2.
            sum += it.displayText.length - TWO_VALUE * it.hyperlinks.size
            it.hyperlinks = newHyperLinks
        }
    }
}

private const val ZERO_VALUE = 0

private const val ONE_VALUE = 1

private const val TWO_VALUE = 2

/**
 * Non-greedy, so "[a] and [b]" yields two separate matches rather than one spanning both.
 */
private const val FIND_SQUARE_BRACKETS_REGULAR_EXPRESSION = "\\[(.*?)]"
