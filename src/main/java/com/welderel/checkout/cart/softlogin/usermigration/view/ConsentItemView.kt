/*
 * Shows one consent group as a row: the group's combined text with tappable links, plus a switch.
 * Toggling the switch reports the new state for every template in the full list that shares the
 * row's group, and a link tap reports a new view state holding only the link's template id and
 * text. Both go to the listener given by setListener; with no listener set they are dropped.
 * setCheckoutUtility must be called before setData, because setData reads the lateinit utility and
 * throws if it is unset.
 */
package com.welderel.checkout.cart.softlogin.usermigration.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.databinding.ViewConsentItemCcBinding
import core.mobile.session.viewstate.CatalystConsentTemplateViewState

internal class ConsentItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var listener: ConsentView.ConsentClickListener? = null

    private lateinit var checkoutUtility: CheckoutUtility

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout
     * itself.
     */
    private val binding: ViewConsentItemCcBinding =
        ViewConsentItemCcBinding.inflate(LayoutInflater.from(context), this, true)

    fun setListener(deliveryMethodListener: ConsentView.ConsentClickListener) {
        listener = deliveryMethodListener
    }

    private fun navigateToTermsAndCondition(consentViewState: CatalystConsentTemplateViewState) {
        listener?.consentOptionLinkClick(consentViewState)
    }

    private fun sendSwitchChangeCallback(
        consentTemplate: CatalystConsentTemplateViewState,
        consentTemplateVSList: List<CatalystConsentTemplateViewState>,
        isChecked: Boolean = false
    ) {
        // One toggle becomes one callback per matching template, so a group of three atomic
        // templates yields three consentOptionClick calls with the same isChecked.
        val atomicConsentVSList =
            consentTemplateVSList.filter { it.templateGroup == consentTemplate.templateGroup }
        atomicConsentVSList.forEach {
            listener?.consentOptionClick(it, isChecked)
        }
    }

    private fun getThemeColor(): Int {
        return ContextCompat.getColor(
            binding.termConditionText.context,
            R.color.grey_blue_light_color
        )
    }

    fun setCheckoutUtility(checkoutUtility: CheckoutUtility) {
        this.checkoutUtility = checkoutUtility
    }

    fun setData(
        isAppend: Boolean = false,
        consentTemplate: CatalystConsentTemplateViewState,
        list: List<CatalystConsentTemplateViewState>,
        titleText: String,
    ) {
        // ConsentView never passes isAppend, so its rows always replace the text.
        if (isAppend) {
            binding.termConditionText.append(consentTemplate.displayText)
        } else {
            binding.termConditionText.text = consentTemplate.displayText
        }

        binding.switchTermCondition.apply {
            tag = consentTemplate
            // The template is read back from the button's tag rather than captured, and a tag of
            // any other type sends nothing.
            setOnCheckedChangeListener { button, isChecked ->
                val taggedTemplate = button.tag
                if (taggedTemplate is CatalystConsentTemplateViewState) {
                    sendSwitchChangeCallback(taggedTemplate, list, isChecked)
                }
            }
            // This is set after the listener is attached, so if it changes the switch's current
            // state, the listener fires and reports every group member at once.
            isChecked = consentTemplate.isSwitchEnabled
        }

        val themeColor = getThemeColor()
        checkoutUtility.makeTextLinkForTermAndCondition(
            titleText,
            binding.termConditionText,
            consentTemplate.links,
            true,
            themeColor,
            { templateId, displayText ->
                val consentViewState =
                    CatalystConsentTemplateViewState.EMPTY.copy(templateId = templateId, displayText = displayText)
                navigateToTermsAndCondition(consentViewState)
            },
            true
        )
    }
}
