/*
 * Compound view with a name field and a phone field that follows the user's country, giving the
 * hosting screen their text and phone validation. Setup must inflate the binding and inject the
 * profile helper before configuring the fields, because the phone setup reads the country code.
 * The phone label gets an underlined grey tail, and tapping the field shows a tooltip anchored to
 * that label. Edits on the phone field re-run validation, where an empty number passes.
 */
package com.welderel.checkout.shipping.address.customviews

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.github.florent37.viewtooltip.ViewTooltip
import com.welderel.checkout.databinding.LayoutInformationWhoReceivesCcBinding
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.address.util.ValidationUtil
import core.mobile.session.common.CoreUserProfileHelper
import javax.inject.Inject

class InformationWhoReceivesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CustomEditText.CustomEditTextListener, ComponentDI by ComponentDIImpl(context) {


    /**
     * Filled by inject(this) in init; reading it before that call throws, because the property is
     * lateinit.
     */
    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    private var customEditTextListener: CustomEditText.CustomEditTextListener? = null

    /**
     * Assigned in init; lateinit has no initializer, so nothing overwrites the binding after init
     * runs.
     */
    private lateinit var binding: LayoutInformationWhoReceivesCcBinding

    init {

        // Inflates with attachToParent set to true, so the layout's views become children of this
        // ConstraintLayout.
        binding =
            LayoutInformationWhoReceivesCcBinding.inflate(LayoutInflater.from(context), this, true)
        // Must run before initPhoneField, which reads coreUserProfileHelper for the prefix and the
        // digit limits.
        inject(this)
        initNameField()
        initPhoneField()
    }

    private fun initNameField() {
        with(binding.cstEdtTxtNameDetails) {

            setHintSize(14)
            setHintColor(R.color.gray_400)

        }
    }

    private fun initPhoneField() {
        // The label is expected to contain the R.string.because text, since both spans start at
        // its index and run to the end of the label.
        val phoneLabel = binding.cstEdtTxtTelephone.getLabel()
        val phoneLabelToModify = SpannableString(phoneLabel)
        val cStringBecause = context.getString(R.string.because)
        val becauseClickableSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.secondary_grey
            )
        )
        // Underline and grey out the label from the "because" text to its end
        phoneLabelToModify.setSpan(
            UnderlineSpan(),
            phoneLabelToModify.indexOf(cStringBecause),
            phoneLabelToModify.length,
            0
        )
        phoneLabelToModify.setSpan(
            becauseClickableSpan,
            phoneLabelToModify.indexOf(cStringBecause),
            phoneLabelToModify.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The prefix and the digit limits both come from the profile's country code, looked up
        // through ShippingHelper.
        with(binding.cstEdtTxtTelephone) {
            setPrefix(
                ShippingHelper.getFormattedCellCodeByCountry(coreUserProfileHelper.countryCode()))
            setLabel(phoneLabelToModify)
            setMinChars(
                ShippingHelper.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode()))
            setMaxChars(
                ShippingHelper.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode()))
            setHintSize(14)
            setHintColor(R.color.gray_400)
            setListener(customEditTextListener)
            // Taps go through clickWithDebounce, and the tooltip is shown only when the field has
            // a non-null label view to anchor to.
            clickWithDebounce({
                labelTextView?.let {
                    showToolTip(it, R.string.because_tooltip_text)
                }
            })
        }
    }

    /**
     * Shows a white tooltip with a white shadow below the anchor, aligned to its end, with the
     * given string; it hides itself after DURATION milliseconds (5000, which is five seconds) or
     * on tap.
     */
    private fun showToolTip(anchorView: View, @StringRes stringBecauseId: Int) {
        (ViewTooltip.on(anchorView)
            .color(Color.WHITE)
            .withShadow(true)
            .shadowColor(Color.WHITE)
            .position(ViewTooltip.Position.BOTTOM)
            .align(ViewTooltip.ALIGN.END)
            .text(stringBecauseId)
            .corner(CORNER)
            .textColor(ContextCompat.getColor(context, R.color.label_black)))
            .margin(MARGIN_10, MARGIN_0, MARGIN_10, MARGIN_0)
            .autoHide(true, DURATION)
            .clickToHide(true)
            .show()
    }

    fun getName(): String {
        return binding.cstEdtTxtNameDetails.getText()
    }

    fun getPhone(): String {
        return binding.cstEdtTxtTelephone.getText()
    }

    /**
     * An empty phone counts as valid and hides any shown error, so "" returns true; a non-empty
     * value is checked by ValidationUtil.hasMinCharacters on the field, with
     * R.string.invalid_cell_number as its error text.
     */
    fun isValidPhoneNumber(): Boolean {
        return if (getPhone().isEmpty()) {
            binding.cstEdtTxtTelephone.setErrorVisibility(false)
            true
        } else {
            ValidationUtil.hasMinCharacters(
                binding.cstEdtTxtTelephone,
                R.string.invalid_cell_number
            )
        }
    }

    /**
     * Compares the callback's label with the phone field's current label, so only phone edits
     * trigger validation; the Boolean result is ignored here.
     */
    override fun onTextChanged(label: String) {
        when (label) {
            binding.cstEdtTxtTelephone.getLabel() -> {
                isValidPhoneNumber()
            }
        }
    }

    /**
     * Attaches the listener to the phone field only, not to the name field.
     */
    fun setListener(listener: CustomEditText.CustomEditTextListener) {
        binding.cstEdtTxtTelephone.setListener(listener)
    }
    override fun onFocusChanged(label: String, hasFocus: Boolean) {}

    fun setName(text:String){
        binding.cstEdtTxtNameDetails.setText(text)
    }
    fun setPhone(text:String){
        binding.cstEdtTxtTelephone.setText(text)
    }

}
