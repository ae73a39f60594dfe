/*
 * Shows one checkbox row with consent text that contains tappable links, and reports its events to
 * a listener. setData writes the text, stores the consent in the checkbox tag, and restores the
 * checked state. A check change is reported once for every consent in the passed list that shares
 * the tagged consent's templateGroup. A link tap is reported as a consent built from EMPTY with
 * the link's id and text. Injection in init must run before setData, because getThemeColor reads
 * faThemeFactory.
 */
package com.welderel.checkout.ocp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.checkout.R
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView
import com.welderel.checkout.databinding.ConsentItemViewCheckboxCcBinding
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver

class ConsentViewItemCheckbox @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), ComponentDI by ComponentDIImpl(context) {
    /**
     * Set by inject(this) in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var faThemeFactory: StoreThemeResolver

    /**
     * Null until setListener is called; check changes and link taps before then are dropped.
     */
    private var listener: ConsentView.ConsentClickListener? = null
    private var binding: ConsentItemViewCheckboxCcBinding

    init {
        inject(this)
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.consent_item_view_checkbox_cc,
            this,
            true
        )
    }

    /**
     * Turns the secondary text color resource from the NONE-mode theme helper into a color int,
     * which is passed on as the link color.
     */
    private fun getThemeColor(): Int {
        return ContextCompat.getColor(
            binding.termConditionText.context,
            faThemeFactory.createStoreHelper(FaThemeMode.NONE).getSecondaryTextColorRes()
        )
    }

    fun setData(
        isAppend: Boolean = false,
        consentTemplate: CatalystConsentTemplateViewState,
        list: List<CatalystConsentTemplateViewState>,
        titleText: String
    ) {
        // With isAppend the text is added after whatever the text view already shows; otherwise it
        // replaces it.
        if (isAppend)
            binding.termConditionText.append(consentTemplate.displayText)
        else
            binding.termConditionText.text = consentTemplate.displayText

        binding.checkTermCondition.tag = consentTemplate
        // The listener is attached before isChecked is set below, so setting the initial state
        // fires a callback whenever that changes the checkbox state.
        binding.checkTermCondition.setOnCheckedChangeListener { chkBox, isChecked ->
            val consentViewState: CatalystConsentTemplateViewState? = if (chkBox.tag is CatalystConsentTemplateViewState) chkBox.tag as CatalystConsentTemplateViewState else null
            consentViewState?.let {
                sendSwitchChangeCallback(consentViewState, list, isChecked)
            }
        }
        binding.checkTermCondition.isChecked = consentTemplate.isSwitchEnabled
        PaymentUtil.makeTextLinkForTermAndCondition(
            titleText,
            binding.termConditionText,
            consentTemplate.links,
            true,
            getThemeColor(),
            { id: String, displayTextAction: String ->
                navigateToTermsAndCondition(
                    CatalystConsentTemplateViewState.EMPTY.copy(templateId = id, displayText = displayTextAction)
                )
            },
            true
        )
    }

    /**
     * Reports every entry in the list whose templateGroup equals the clicked one. Example: for
     * A(g1), B(g1), C(g2) and a tag in g1, A and B are each reported with isChecked.
     */
    private fun sendSwitchChangeCallback(consentTemplate: CatalystConsentTemplateViewState, consentViewStateList: List<CatalystConsentTemplateViewState>, isChecked: Boolean = false) {
        consentViewStateList.filter {
            it.templateGroup == consentTemplate.templateGroup
        }.onEach {
            listener?.consentOptionClick(it, isChecked)
        }
    }

    private fun navigateToTermsAndCondition(consentViewState: CatalystConsentTemplateViewState) {
        listener?.consentOptionLinkClick(consentViewState)
    }

    fun setListener(deliveryMethodListener: ConsentView.ConsentClickListener) {
        this.listener = deliveryMethodListener
    }
}
