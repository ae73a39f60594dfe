/*
 * Shows a screen where the user enters a recipient email for an intangible delivery, checks it as
 * they type, and on submit stores delivery and contact data in the view model and saves the
 * delivery option. onViewCreated leaves the screen when there are no delivery groups; otherwise it
 * wires the listeners, sets the submit button's initial state and prefills the email from the view
 * model. Text and focus changes both run performValidation, which sets the view model's
 * isSlotSelected flag and the field's error state.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment
import app.ui5.CheckoutHelper
import core.mobile.shipping.model.CustomInfo
import core.mobile.shipping.model.RecipientEmail
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.SoftGood
import core.mobile.shipping.viewstate.DeliveryExpressSchedule

class SpecialIntangiblesDetailsFragment : BaseDeliveryOptionFragment<FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding,
        SpecialProductViewModel>(), BaseCustomEditText.CustomEditTextListener, View.OnClickListener {

    private val specialProductViewModel: SpecialProductViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        // With no delivery groups it navigates back and returns before any listener is attached or
        // data is filled.
        if (deliveryOptionsViewModel.deliveryGroups.isNullOrEmpty()) {
            CheckoutHelper.forFragment(this).goBack()
            return
        }
        viewDataBinding?.btnSubmit?.setOnClickListener(this)
        viewDataBinding?.edtEmail?.setListener(this)
        // The initial enabled state depends only on whether the field has text, not on the email
        // format.
        viewDataBinding?.btnSubmit?.setEnabled(!viewDataBinding?.edtEmail?.getText().isNullOrEmpty())
        fillData()
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(9).withTitle(R.string.intangible_page_title).build()
    }

    override fun fillData() {
        val recipientEmail: String = getViewModel().getRecipientEmail()
        // A stored email that is empty or only whitespace leaves the field unchanged.
        if (!recipientEmail.isBlank()) {
            viewDataBinding?.edtEmail?.setText(recipientEmail)
        }
    }

    override fun getBindingVariable(): Int = BR.specialProductViewModel

    override fun getLayoutId(): Int = R.layout.fragment_special_product_intangibles_dispatch_date_range_cc

    override fun getViewModel(): SpecialProductViewModel = specialProductViewModel

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnSubmit) {
            // This guard checks only that the field has text; the email pattern is checked in
            // performValidation.
            if (!viewDataBinding?.edtEmail?.getText().isNullOrEmpty()) {
                // Only the first day schedule is used. A null or empty schedule list gives a null
                // slotId, while a first element of another type throws at the cast.
                val deliveryExpressSchedule: DeliveryExpressSchedule? =
                        specialProductViewModel.deliveryMethod?.deliveryDaySchedules?.firstOrNull() as DeliveryExpressSchedule?
                val slotId: String? = deliveryExpressSchedule?.slotId;

                // These fields are assigned before getSaveDeliveryInfoRequest runs below, so the
                // view model already holds the slot and the entered email when the request is
                // built.
                specialProductViewModel.requestedByDeliveryInfo = RequestedByDeliveryInfo(specialProductViewModel.deliveryMethod?.promiseId,
                        slotId)
                specialProductViewModel.customInfo = CustomInfo(null,
                        null, SoftGood(viewDataBinding?.edtEmail?.getText()),
                        deliveryOptionsViewModel.getPromiseExpiry(),
                        deliveryOptionsViewModel.getCfgDeliveryWith())
                // This falls back to an empty string if the binding or the field is gone.
                specialProductViewModel.recipientEmail = RecipientEmail(viewDataBinding?.edtEmail?.getText() ?: "")

                saveDeliveryOptionInfo(getViewModel().getSaveDeliveryInfoRequest(
                        deliveryOptionsViewModel.defaultAddress))
            }
        }
    }

    /**
     * Text and focus changes share one check, so leaving the field also refreshes the error state.
     */
    override fun onTextChanged(label: String) {
        performValidation()
    }

    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        performValidation()
    }

    private fun performValidation() {
        viewDataBinding?.edtEmail?.setTheme()
        val email = viewDataBinding?.edtEmail?.getText()
        if (email != null && email.isNotEmpty()
                && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        ) {
            specialProductViewModel.isSlotSelected.set(true)
            viewDataBinding?.edtEmail?.setErrorVisibility(false)
        } else {
            specialProductViewModel.isSlotSelected.set(false)
            viewDataBinding?.edtEmail?.setErrorMessage(getString(R.string.enter_a_valid_email))
        }
    }


}
