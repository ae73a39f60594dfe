/*
 * Bottom sheet that asks the user for a DNI document number while showing their name and last name
 * read-only. newInstance bundles the three values as arguments, and onViewCreated reads them back,
 * fills the fields and attaches the text listener last. On each text or focus change the input is
 * reformatted, written back and checked, which enables or disables the accept button. Accept sends
 * the number to the view model's flow, and a true result passes the typed text to onSuccess and
 * dismisses the sheet. The documentNumber field holds the number passed in, and the listeners
 * compare the typed value against it.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welderel.base.views.base.BaseCustomEditText.CustomEditTextListener
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentDocumentValidationBottomSheetCcBinding
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import kotlinx.coroutines.launch
import java.util.Locale

private const val DNI = "DNI"

private const val NAME = "name"

private const val LASTNAME = "lastName"

private const val DOCUMENT_NUMBER = "documentNumber"

class DocumentValidationBottomSheet :
    BaseBottomSheetDialogFragment<FragmentDocumentValidationBottomSheetCcBinding, DocumentValidationBottomSheetViewModel>(),
    CustomEditTextListener {

    /**
     * Must be assigned before the listeners run; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkoutUtility: CheckoutUtility

    /**
     * Same lateinit precondition, here before any invalid-DNI outcome tries to record an event.
     */
    lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper

    /**
     * Scoped to this fragment and created through the base class's viewModelFactory.
     */
    private val documentValidationBottomSheetViewModel: DocumentValidationBottomSheetViewModel by viewModels { viewModelFactory }

    /**
     * The number passed in through arguments; typing this same value keeps the invalid error
     * message visible.
     */
    private var documentNumber = ""

    /**
     * Lazy caches whatever viewDataBinding returns on first access, and every later use gets that
     * same object.
     */
    private val binding by lazy { viewDataBinding }

    /**
     * Called only when validation succeeds, with the field text exactly as shown, hyphen included,
     * just before the sheet closes.
     */
    var onSuccess: ((String) -> Unit)? = null

    override fun getViewModel(): DocumentValidationBottomSheetViewModel = documentValidationBottomSheetViewModel

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_document_validation_bottom_sheet_cc

    override fun getTheme() = R.style.PaymentBottomSheetStyle

    companion object {
        /**
         * The bundle keys must match the ones read in onViewCreated, otherwise those reads fall
         * back to empty strings.
         */
        fun newInstance(name: String, lastName: String, documentNumber: String) =
            DocumentValidationBottomSheet().apply {
                arguments = bundleOf(
                    "name" to name,
                    "lastName" to lastName,
                    "documentNumber" to documentNumber
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key yields an empty string instead of null.
        val name = arguments?.getString("name") ?: ""
        val lastName = arguments?.getString("lastName") ?: ""
        documentNumber = arguments?.getString("documentNumber") ?: ""
        binding?.titleDocumentValidation?.text = getString(R.string.one_more_step)
        binding?.descriptionDocumentValidation?.text = getText(R.string.we_need_to_validate_your_identity)
        binding?.btnAccept?.text = getText(R.string.update_and_pay)
        binding?.customEditTextName?.setLabelColor(R.color.color_text_view_hint)
        binding?.customEditTextName?.disableEditText()
        binding?.customEditTextName?.setText(name)
        binding?.customEditTextLastname?.disableEditText()
        binding?.customEditTextLastname?.setLabelColor(R.color.color_text_view_hint)
        binding?.customEditTextLastname?.setText(lastName)
        // The field starts empty, so the passed-in number is never prefilled.
        binding?.customEditTextDocumentNumber?.setText("")
        binding?.btnAccept?.setOnClickListener {
            validateDocumentNumber()
        }
        // Stays disabled until a listener callback finds a valid DNI.
        binding?.btnAccept?.isEnabled = false
        // Attached after the fields are filled, so the setText calls above happen before any
        // callback is registered.
        binding?.customEditTextDocumentNumber?.setListener(this)
    }

    private fun validateDocumentNumber() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Splits on "-": "12345678-K" gives "12345678" and "K"; text with no hyphen gives one
            // part, and the second argument becomes "".
            val fullDocumentNumber = binding?.customEditTextDocumentNumber?.getText()?.split("-") ?: emptyList()
            documentValidationBottomSheetViewModel.validateDocumentNumber(
                fullDocumentNumber.first(),
                "DNI",
                if (fullDocumentNumber.size > 1) {
                    fullDocumentNumber[1]
                } else {
                    ""
                }
            ).collect {
                // Any state other than Loading, Success and Error is ignored.
                when (it) {
                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        // A false response is handled like an INVALID_DOCUMENT_ID_ERROR: error
                        // text shown, button disabled, event tracked.
                        if (it.response) {
                            onSuccess?.invoke(binding?.customEditTextDocumentNumber?.getText() ?: "")
                            this@DocumentValidationBottomSheet.dismiss()
                        } else {
                            binding?.customEditTextDocumentNumber?.setErrorMessage(getString(R.string.add_a_valid_dni))
                            binding?.btnAccept?.isEnabled = false
                            checkoutAnalyticsHelper.trackDniInvalidErrorEvent()
                        }
                    }
                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        when (it.errorType) {
                            ErrorType.INVALID_DOCUMENT_ID_ERROR -> {
                                binding?.customEditTextDocumentNumber?.setErrorMessage(getString(R.string.add_a_valid_dni))
                                binding?.btnAccept?.isEnabled = false
                                checkoutAnalyticsHelper.trackDniInvalidErrorEvent()
                            }
                            else -> {
                                // Any other error offers a retry, which re-runs the whole
                                // validation and reads the field text again.
                                showErrorWithRetry(context, retryCallBack = {
                                    validateDocumentNumber()
                                })
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The listener is removed while the formatted text is written back, so that write cannot
     * re-enter these callbacks; it is reattached at the end.
     */
    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        binding?.customEditTextDocumentNumber?.setListener(null)
        val documentNumber =
            checkoutUtility.formatDNINumber(binding?.customEditTextDocumentNumber?.getText() ?: "")
                .uppercase(Locale.ROOT)
        val isValidDocumentId = checkoutUtility.isValidDocumentId(documentNumber, "DNI")
        binding?.customEditTextDocumentNumber?.appendText(documentNumber)
        binding?.btnAccept?.isEnabled = isValidDocumentId
        // The button follows validity alone, but the error clears only when the number is valid
        // and differs from the one passed in.
        if (isValidDocumentId && documentNumber != this.documentNumber) {
            binding?.customEditTextDocumentNumber?.setErrorMessage("")
        } else binding?.customEditTextDocumentNumber?.setErrorMessage(getString(R.string.registration_invalid_error_dni))
        binding?.customEditTextDocumentNumber?.setListener(this)
    }

    /**
     * Runs the same format, validate and write-back steps as onFocusChanged on every text change.
     */
    override fun onTextChanged(label: String) {
        binding?.customEditTextDocumentNumber?.setListener(null)
        val documentNumber =
            checkoutUtility.formatDNINumber(binding?.customEditTextDocumentNumber?.getText() ?: "")
                .uppercase(Locale.ROOT)
        val isValidDocumentId = checkoutUtility.isValidDocumentId(documentNumber, "DNI")
        binding?.customEditTextDocumentNumber?.appendText(documentNumber)
        binding?.btnAccept?.isEnabled = isValidDocumentId
        // A valid number equal to the passed-in one leaves the button enabled while still showing
        // the error.
        if (isValidDocumentId && documentNumber != this.documentNumber) {
            binding?.customEditTextDocumentNumber?.setErrorMessage("")
        } else binding?.customEditTextDocumentNumber?.setErrorMessage(getString(R.string.registration_invalid_error_dni))
        binding?.customEditTextDocumentNumber?.setListener(this)
    }
}
