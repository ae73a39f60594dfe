/*
 * Builds consent checkbox rows from a list of consent templates. setTermsAndConditionConsent keeps
 * the "Atomic" entries, groups them by templateGroup, and joins each group's texts into one
 * string. While joining, getConsentHyperLinkViewState removes the bracket markers and records each
 * link's range within the joined string. One ConsentViewItemCheckbox per group is added to
 * consentContainer, and its callbacks are relayed to the listener given to setListener. Building
 * the rows overwrites displayText on the caller's items.
 */
package com.welderel.checkout.ocp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.welderel.checkout.R
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView
import com.welderel.checkout.databinding.ViewConsentOcpLayoutCcBinding
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.ConsentHyperLinkViewState
import kotlin.jvm.JvmOverloads

class ConsentViewOcp @JvmOverloads constructor(
    context: Context,
    val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The relays read this at click time, so a listener set after the rows are built still
     * receives events.
     */
    private var consentClickListener: ConsentView.ConsentClickListener? = null
    private val binding: ViewConsentOcpLayoutCcBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_consent_ocp_layout_cc, this, true)
    }

    fun setListener(consentListener: ConsentView.ConsentClickListener) {
        this.consentClickListener = consentListener
    }

    /***
     * This method is used to extract the hyperlink from consent string. Link is marked between [ and ] in the
     * consent string.
     * @param consent object of type CatalystConsentTemplateViewState
     * @param parentLen indicates the index at which the consent is being appended in the combined consent string
     * (since multiple consent-strings are being clubbed together)
     */
    fun getConsentHyperLinkViewState(
        consent: CatalystConsentTemplateViewState,
        parentLen: Int,
        isEnabled: Boolean
    ): ConsentHyperLinkViewState {
        val consentHyperLinkViewState: ConsentHyperLinkViewState
        // Each pair holds the start and exclusive end offset of a link in the joined string.
        // Example: "Accept [terms] now" with parentLen 10 gives the text "Accept terms now" and
        // the pair (17, 22).
        val hyperLinks = mutableListOf<Pair<Int, Int>>()
        val consentTextResult = consent.displayText

        var isStartTagFound = false
        var startTagPosition = -1
        var consentStr = StringBuilder("")

        for (index in consentTextResult.indices) {
            // A second '[' while one is open is kept as ordinary text. A ']' with no open '['
            // still adds a pair, with start -1.
            if (consentTextResult[index] == '[' && !isStartTagFound) {
                startTagPosition = consentStr.length + parentLen
                isStartTagFound = true
            } else if (consentTextResult[index] == ']') {
                hyperLinks.add(
                    Pair(
                        startTagPosition,
                        consentStr.length + parentLen
                    )
                )
                startTagPosition = -1
                isStartTagFound = false
            } else {
                consentStr.append(consentTextResult[index])
            }
        }
        // The isEnabled argument is stored as isSwitchEnabled.
        consentHyperLinkViewState = ConsentHyperLinkViewState(
            consent.templateId,
            consentStr.toString(),
            hyperlinks = hyperLinks,
            isSwitchEnabled = isEnabled
        )

        return consentHyperLinkViewState
    }

    /**
     * Groups the atomic consents by template group and adds one checkbox view per group with the
     * combined consent text and its hyperlinks.
     */
    fun setTermsAndConditionConsent(consentViewStateList: List<CatalystConsentTemplateViewState>) {
        val consentString = StringBuilder()
        val hyperLinkList = mutableListOf<ConsentHyperLinkViewState>()
        // templateGroup, displayTitle and the flag are reassigned for each group; the values left
        // over after a group's loop are what its row uses.
        var isSwitchEnabled = false

        var templateGroup = ""
        var displayTitle = ""

        // groupBy keeps groups in the order their first member appears, so rows follow the input
        // order.
        consentViewStateList.filter {
            it.templateType == "Atomic"
        }.groupBy { it.templateGroup }.values.forEach { consentList ->
            consentString.setLength(0)
            hyperLinkList.clear()

            isSwitchEnabled = false
            for (i in consentList.indices) {
                val consentViewState: CatalystConsentTemplateViewState = consentList[i]
                templateGroup = consentViewState.templateGroup
                var displayText = consentViewState.displayText
                // Text that starts with 'y' and is longer than one character loses its first two
                // characters, e.g. "y Agree" becomes "Agree".
                if (displayText.length > 1 && displayText[0] == 'y') {
                    displayText =
                        displayText.substring(2)
                }
                // In a group of several, the title is the first member's text. That text is
                // already stripped by the time the last member is processed. A single-member
                // group's title is read before stripping, so it keeps its prefix.
                displayTitle =
                        if (consentList.size > 1) {
                            consentList[0].displayText
                        } else {
                            consentViewState.displayText
                        }
                // The stripped text is written back into the input object so that
                // getConsentHyperLinkViewState reads it.
                consentViewState.displayText = displayText
                // Passing the current joined length shifts link ranges to positions in the whole
                // group string. isMandatory is passed as the enabled flag.
                val consentHyperLinkViewState =
                    getConsentHyperLinkViewState(
                    consentViewState,
                    consentString.length,
                    consentViewState.isMandatory
                )
                // The row starts checked if any member of the group has isSwitchEnabled.
                if (consentViewState.isSwitchEnabled) isSwitchEnabled = true
                consentString.append(consentHyperLinkViewState.displayText)

                hyperLinkList.add(consentHyperLinkViewState)
            }

            val consent = ConsentViewItemCheckbox(context).apply {
                this.setListener(object : ConsentView.ConsentClickListener {
                    override fun consentOptionClick(
                        consentViewState: CatalystConsentTemplateViewState,
                        isChecked: Boolean
                    ) {
                        consentClickListener?.consentOptionClick(consentViewState, isChecked)
                    }

                    override fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState) {
                        consentClickListener?.consentOptionLinkClick(consentViewState)
                    }

                })

                // This shadows the outer consent. The row's template is built from EMPTY, and
                // isMandatory mirrors the group's checked flag.
                val consent = CatalystConsentTemplateViewState.EMPTY.copy(
                    displayText = consentString.toString(),
                    isSwitchEnabled = isSwitchEnabled,
                    templateGroup = templateGroup,
                    isMandatory = isSwitchEnabled,
                    links = hyperLinkList
                )
                // The full unfiltered list is passed on, so a check change also reports non-Atomic
                // entries that share this templateGroup.
                this.setData(
                    isAppend = false,
                    consentTemplate = consent,
                    list = consentViewStateList,
                    titleText = displayTitle
                )
            }
            // The container is not cleared first, so calling this again appends a second set of
            // rows.
            binding.consentContainer.addView(consent)
        }
    }

}
