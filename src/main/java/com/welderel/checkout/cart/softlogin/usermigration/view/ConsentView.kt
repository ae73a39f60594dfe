/*
 * Builds one consent row per group of atomic consent templates, about a second after setData is
 * called, on the injected dispatcher. For each group it strips a leading marker from each text and
 * merges the texts into one string. It also collects one hyperlink view state per template, with
 * offsets into that merged string. It then adds a ConsentItemView bound to a summary view state.
 * Each row gets the private forwarding listener, which reads consentClickListener at callback
 * time, so setListener works whether it is called before or after the rows are built.
 */
package com.welderel.checkout.cart.softlogin.usermigration.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC
import com.welderel.checkout.base.daggermodule.MainDispatcher
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.viewScope
import com.welderel.checkout.databinding.ViewConsentLayoutCcBinding
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.ConsentHyperLinkViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsentView @JvmOverloads constructor(
    context: Context,
    val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var consentClickListener: ConsentClickListener? = null

    private val binding = ViewConsentLayoutCcBinding.inflate(LayoutInflater.from(context), this, true)

    fun setListener(consentListener: ConsentClickListener) {
        consentClickListener = consentListener
    }

    /**
     * Every row shares this one forwarder, so replacing consentClickListener later also redirects
     * callbacks from rows that already exist.
     */
    private val listener = object : ConsentClickListener {
        override fun consentOptionClick(
            consentViewState: CatalystConsentTemplateViewState,
            isChecked: Boolean
        ) {
            consentClickListener?.consentOptionClick(consentViewState, isChecked)
        }

        override fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState) {
            consentClickListener?.consentOptionLinkClick(consentViewState)
        }

    }

    /**
     * Because this is a public var, callers can swap the dispatcher before calling setData.
     */
    @MainDispatcher
    var dispatcher: CoroutineDispatcher = DispatcherModuleCC.providesMainDispatcher()

    internal fun setTermsAndConditionConsent(
        consentViewStateList: MutableList<CatalystConsentTemplateViewState>,
        checkoutUtility: CheckoutUtility
    ) {
        // These two buffers are reused for every group and emptied at the start of each group.
        val consentHyperLinkViewStateList = mutableListOf<ConsentHyperLinkViewState>()
        val displayTextBuilder = StringBuilder()

        // groupBy keeps groups in order of first appearance, so rows appear in the order each
        // group first shows up in the list, one row per group.
        consentViewStateList
            .filter { it.templateType == ATOMIC }
            .groupBy { it.templateGroup }
            .values
            .forEach { listOfAtomicConsentsInOneGroup ->
                var templateGroup = ""
                var isSwitch = false
                var firstLabelText = ""

                displayTextBuilder.setLength(0)
                consentHyperLinkViewStateList.clear()

                listOfAtomicConsentsInOneGroup.forEach { initialConsentVS ->
                    // Texts starting with CONST_Y carry a two-character prefix that is dropped
                    val charSequence = initialConsentVS.displayText.let {
                        // For example, "y Agree" becomes "Agree", while a lone "y" is kept
                        // unchanged.
                        if (it.length > 1 && it[0] == CONST_Y) it.substring(2) else it
                    }
                    // In a group of two or more, the last assignment wins, and by then the first
                    // item's text has already been stripped in place. A single-item group's title
                    // keeps its unstripped text.
                    firstLabelText = if (listOfAtomicConsentsInOneGroup.size > 1) {
                        listOfAtomicConsentsInOneGroup[0].displayText
                    } else {
                        initialConsentVS.displayText
                    }
                    // This mutates the caller's objects, which are the same ones handed to rows as
                    // list, so later switch callbacks carry the stripped text.
                    initialConsentVS.displayText = charSequence
                    templateGroup = initialConsentVS.templateGroup
                    // The builder's current length serves as the offset, so links stay positioned
                    // within the merged text. For example, if the first part is 10 characters
                    // long, the second template's links start at offset 10.
                    val consentHyperLinkViewState =
                        checkoutUtility.getConsentHyperLinkViewState(
                            initialConsentVS,
                            displayTextBuilder.length,
                            initialConsentVS.isMandatory
                        )
                    // The row's switch starts on if any member of the group is enabled.
                    if (initialConsentVS.isSwitchEnabled) isSwitch = true
                    displayTextBuilder.append(consentHyperLinkViewState.displayText)
                    consentHyperLinkViewStateList.add(consentHyperLinkViewState)
                }
                val viewState =
                    CatalystConsentTemplateViewState.EMPTY.copy(
                        templateGroup = templateGroup,
                        displayText = displayTextBuilder.toString(),
                        isSwitchEnabled = isSwitch,
                        links = consentHyperLinkViewStateList
                    )
                binding.consentContainer.addView(
                    ConsentItemView(
                        context
                    ).also {
                        it.setListener(listener)
                        it.setCheckoutUtility(checkoutUtility)
                        // The whole unfiltered list is passed so that a toggle can reach every
                        // template in the row's group.
                        it.setData(
                            consentTemplate = viewState,
                            list = consentViewStateList,
                            titleText = firstLabelText

                        )
                    }
                )
            }
    }


    fun setData(
        consentViewStateList: MutableList<CatalystConsentTemplateViewState>,
        checkoutUtility: CheckoutUtility
    ) {
        viewScope.launch {
            withContext(dispatcher) {
                // Waits before building the consent rows; skipped if they already exist
                delay(1000)
                // The rows are built only once. On a main-thread dispatcher the waits resume one
                // after another, so a second setData call finds the rows already present and does
                // nothing.
                if(binding.consentContainer.childCount==0) {
                    setTermsAndConditionConsent(consentViewStateList, checkoutUtility)
                }
            }
        }

    }

    interface ConsentClickListener {
        fun consentOptionClick(
            consentViewState: CatalystConsentTemplateViewState,
            isChecked: Boolean
        )

        fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState)
    }

}
