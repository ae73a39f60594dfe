/*
 * Lets the user enter a gift card number and PIN, checks both as they are typed or lose focus, and
 * passes them to the activity-scoped PaymentViewModel. Each field's text and focus callbacks run a
 * per-field check that sets an observable flag, then post the value to a private LiveData. The
 * observer for that LiveData, attached in onViewCreated, rechecks both fields from the bound
 * EditTexts and sets isButtonEnabled. The binding is given this fragment in onCreateView. Tapping
 * the add button saves the card and dismisses the sheet.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.helper.CheckoutFirebaseHelper
import com.welderel.checkout.databinding.AddGiftCardBottomSheetCcBinding
import com.welderel.checkout.payment.util.ValidationUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AddGiftCardBottomSheet :
    BaseBottomSheetDialogFragment<AddGiftCardBottomSheetCcBinding, PaymentViewModel>() {

    companion object {
        fun newInstance(): AddGiftCardBottomSheet {
            return AddGiftCardBottomSheet()
        }
    }

    lateinit var firebaseRemoteConfigManager: CheckoutFirebaseHelper

    /**
     * Scoped to the activity, so this sheet shares the PaymentViewModel instance that other
     * fragments of the same activity get from viewModelFactory.
     */
    private val paymentViewModel : PaymentViewModel by activityViewModels { viewModelFactory }
    /**
     * Acts only as a trigger: the observer ignores the posted value and rereads both fields.
     */
    private val addGiftCardValidationLiveData = MutableLiveData<String>()
    var isGiftCardPinValid = ObservableBoolean(true)
    var isCardNumberValid = ObservableBoolean(true)
    var isButtonEnabled = ObservableBoolean(false)
    /**
     * An empty string means no number error; it is set to a message only when the number fails
     * validation.
     */
    val cardNumberError = ObservableField<String>("")

    override fun getLayoutId(): Int = com.welderel.checkout.R.layout.add_gift_card_bottom_sheet_cc

    override fun getBindingVariable(): Int = 0

    override fun getTheme(): Int = com.welderel.checkout.R.style.PaymentBottomSheetStyle

    override fun getViewModel(): PaymentViewModel = paymentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The binding exists only after super.onCreateView has inflated the layout, so the
        // fragment is handed to it here.
        viewDataBinding?.setGiftCardBottomSheet(this)
        return root
    }

    private fun checkButtonState(value: String) {
        // postValue delivers later on the main thread, and several posts before delivery reach the
        // observer once, with the latest value.
        addGiftCardValidationLiveData.postValue(value)
    }

    private fun validateGiftCardNumber(value: String) {
        isCardNumberValid.set(ValidationUtil.isGiftCardNumValid(value))
        if (isCardNumberValid.get()) {
            cardNumberError.set("")
        } else {
            // A blank number gets the enter_a_card_number message, while a non-blank invalid one
            // gets please_enter_a_valid_card_number.
            val errorMessage = if (value.isBlank())
                getString(R.string.enter_a_card_number)
            else
                getString(R.string.please_enter_a_valid_card_number)
            cardNumberError.set(errorMessage)
        }
        checkButtonState(value)
    }

    fun onGiftCardNumberFocusChanged(v: View, hasFocus: Boolean) {
        // Validates only when focus leaves the field, not when it arrives.
        if (!hasFocus)
            validateGiftCardNumber((v as EditText).text.toString())
    }

    fun onGiftCardNumberTextChanged(value: CharSequence) {
        validateGiftCardNumber(value.toString())
    }

    private fun validateGiftCardPin(value: String) {
        isGiftCardPinValid.set(ValidationUtil.isGiftCardSecurityNumValid(value))
        checkButtonState(value)
    }

    fun onGiftCardPinFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus)
            validateGiftCardPin((v as EditText).text.toString())
    }

    fun onGiftCardPinTextChanged(value: CharSequence) {
        validateGiftCardPin(value.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding?.apply {
            buttonAddGiftCard.isEnabled = false
            edittextGiftcardNumber.requestFocus()

            buttonAddGiftCard.setOnClickListener {
                // Reads the current texts straight from the fields at click time rather than using
                // any cached validation result.
                val giftCardType = this@AddGiftCardBottomSheet.viewDataBinding?.edittextGiftcardNumber?.text.toString()
                val giftCardPin = this@AddGiftCardBottomSheet.viewDataBinding?.edittextGiftcardPin?.text.toString()
                paymentViewModel.saveGiftCard(giftCardType, giftCardPin)
                dismiss()
            }
        }

        // Finds the dialog's Material bottom sheet container; if it is not found, the behavior
        // stays null and the settings below are skipped.
        val bottomSheetBehavior: BottomSheetBehavior<*>? =
            dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it)
            }
        bottomSheetBehavior?.run {
            isHideable = true
            // Opens fully expanded instead of at peek height, and stays hideable so it can be
            // dragged away.
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        observeAddGiftCardValidationLiveData()
    }

    private fun observeAddGiftCardValidationLiveData() {
        addGiftCardValidationLiveData.observe(viewLifecycleOwner) {
            val giftCardNum = viewDataBinding?.edittextGiftcardNumber?.text
            // The button is enabled only when both fields pass, e.g. a valid number with an
            // invalid PIN leaves it disabled.
            if (ValidationUtil.isGiftCardNumValid(giftCardNum.toString())) {
                val giftCardPin = viewDataBinding?.edittextGiftcardPin?.text
                if (ValidationUtil.isGiftCardSecurityNumValid(giftCardPin.toString())) {
                    isButtonEnabled.set(true)
                } else {
                    isButtonEnabled.set(false)
                }
            } else {
                isButtonEnabled.set(false)
            }
        }
    }
}
