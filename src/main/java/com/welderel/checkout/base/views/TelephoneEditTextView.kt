/*
 * Shows a phone number field with a calling-code prefix, backed by TelephoneEditTextViewModel
 * through data binding. The calling code and the field's length cap come from the user's country
 * code via PaymentUtil. The typed number, its validity and the malformed flag live in the view
 * model's fields. Callers preset a number, read it back, check isValidTelephoneData and set the
 * malformed flag through the small public methods.
 */
package com.welderel.checkout.base.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.maxLength
import com.welderel.checkout.databinding.ViewTelephoneEditTextCcBinding
import com.welderel.checkout.payment.util.PaymentUtil

import core.mobile.session.common.CoreUserProfileHelper

import javax.inject.Inject

import app.theme.StoreThemeResolver as ThemeFactory

class TelephoneEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentDI by ComponentDIImpl(context) {

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    @Inject
    lateinit var checkoutUtility: CheckoutUtility

    @Inject
    lateinit var faThemeFactory: ThemeFactory
    /**
     * Lazy because property initializers run before init; building the view model eagerly would
     * read the three lateinit fields before inject(this) fills them and throw.
     */
    private val viewModel: TelephoneEditTextViewModel by lazy {
        TelephoneEditTextViewModel(
            coreUserProfileHelper,
            checkoutUtility,
            faThemeFactory
        )
    }

    init {
        inject(this)
        ViewTelephoneEditTextCcBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, this, true
        ).apply {
            // This first access creates the view model, and it comes after injection has run.
            this.viewModel = this@TelephoneEditTextView.viewModel
            txtVwCallingCode.text =
                PaymentUtil.getCellCodeByCountry(coreUserProfileHelper.countryCode())
            // The field's length is capped at the per-country value from
            // getMinPhoneDigitsByCountry for the same country code.
            edtTxtTelephone.maxLength(
                PaymentUtil.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode())
            )
            // Restricts input to numbers, matching the digit-count cap above.
            edtTxtTelephone.inputType = InputType.TYPE_CLASS_NUMBER
            // Applies the bound view model values right away instead of on the next frame, so the
            // field is filled as soon as construction ends.
            executePendingBindings()
        }
    }

    /**
     * Returns an empty string, not null, when no number has been set.
     */
    fun getTelephoneNumber() =viewModel.telephoneNumber.get().orEmpty()

    val isValidTelephoneData get() =viewModel.isValidTelephoneData

    fun presetTelephone(telephone: String) {
        // Blank input is ignored, so presetTelephone("  ") leaves any current value as it is.
        if (telephone.isNotBlank())viewModel.telephoneNumber.set(telephone)
    }

    fun enabled(isMalformed : Boolean) {
        // Only records the given value in isMalformedPhoneNumber on the view model. Nothing else
        // is changed here.
        viewModel.isMalformedPhoneNumber.set(isMalformed)
    }


}
