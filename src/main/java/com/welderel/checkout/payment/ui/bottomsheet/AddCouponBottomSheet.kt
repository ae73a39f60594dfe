/*
 * A bottom sheet where the user types a coupon code and submits it to the activity-scoped
 * PaymentViewModel. onViewCreated sets up the input field, the button and a text watcher, then
 * starts collecting addCouponResponseState. On that flow, Loading shows a progress dialog, a null
 * Success closes the sheet, and a non-null Success or an Error puts a message on the input layout.
 * Unauthorized errors and checkout sessions that no longer exist are forwarded through
 * addCouponEventHandler, and the sheet closes. The add button is re-evaluated after every edit and
 * every shown error.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.databinding.AddCouponBottomSheetCcBinding
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.mobile.common.ErrorBody
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.isNull
import core.mobile.session.common.CoreUserProfileHelper
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class AddCouponBottomSheet : BaseBottomSheetDialogFragment<AddCouponBottomSheetCcBinding, PaymentViewModel>() {

    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    lateinit var firebaseRemoteConfigManager: CheckoutFirebaseRCManager

    /**
     * Scoped to the activity, so this sheet and its host share one instance and its state.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }

    override fun getLayoutId(): Int {
        return R.layout.add_coupon_bottom_sheet_cc
    }

    override fun getTheme(): Int = R.style.PaymentBottomSheetStyle

    override fun getViewModel(): PaymentViewModel {
        return paymentViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding?.edtCoupon?.also {
            // Turning off suggestions stops the keyboard from inserting predicted or corrected
            // words into a code.
            it.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
        addCouponObserver()
        viewDataBinding?.buttonAddCoupon?.setOnClickListener {
            // The watcher below has already stripped spaces, so the field text is sent as it
            // stands.
            paymentViewModel.addCoupon(viewDataBinding?.edtCoupon?.text.toString())
        }
        viewDataBinding?.edtCoupon?.apply {
            requestFocus()
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // The binding is read again on each call and the method returns early without
                    // it, so no work is done once the view is gone.
                    val edtCoupon = viewDataBinding?.edtCoupon ?: return
                    val enteredText = editable?.toString() ?: ""
                    // Coupon codes may not contain spaces
                    val sanitized = enteredText.replace(" ", "")

                    // Calling setText fires this watcher again, but the second pass finds no
                    // spaces and skips this branch, which ends the loop. For example, "AB C"
                    // becomes "ABC" and the cursor moves to position 3.
                    if (enteredText != sanitized) {
                        edtCoupon.setText(sanitized)
                        edtCoupon.setSelection(sanitized.length)
                    }

                    // Any edit clears an earlier error, which lets updateAddCouponButtonState
                    // enable the button again.
                    viewDataBinding?.enterCouponLayout?.setErrorEnabled(false)
                    viewDataBinding?.enterCouponLayout?.setError(null)
                    updateAddCouponButtonState()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        // The sheet is opened fully expanded, so the field and button are not left below a
        // collapsed peek height.
        val parentLayout = dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (parentLayout != null) {
            val behaviour = BottomSheetBehavior.from(parentLayout)
            behaviour.isDraggable = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun addCouponObserver() {
        // Collecting in the view's lifecycle scope stops when the view is destroyed, so the
        // binding is never updated after that.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.addCouponResponseState.collect {
                when (it) {
                    is PaymentsResponseState.Loading -> showProgressDialog()

                    is PaymentsResponseState.Success -> {
                        // The response is a string resource id. Null means the coupon was
                        // accepted, and any other value is the message to show.
                        it.response.apply {
                            if (this == null) {
                                dismissProgressDialog()
                                dismiss()
                            } else {
                                dismissProgressDialog()
                                viewDataBinding?.enterCouponLayout?.setError(getString(this))
                                viewDataBinding?.enterCouponLayout?.setErrorEnabled(true)
                                updateAddCouponButtonState()
                            }

                        }
                    }

                    is PaymentsResponseState.Error -> {
                        dismissProgressDialog()
                        // The error is rebuilt as a ResponseState.Error so the branches of
                        // handleError that forward it can send it through the event handler.
                        val err = ResponseState.Error(
                            it.errorType,
                            errorBody = it.errorBody,
                            httpErrorCode = it.httpCode
                        )
                        handleError(it.errorType, it.httpCode, it.errorBody, err)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun handleError(
        errorType: ErrorType,
        httpCode: Int,
        errorBody: List<ErrorBody>,
        responseState: ResponseState.Error?
    ) {
        // For an unauthorized error, the event is sent before the sheet closes, so the host can
        // react to it.
        if (errorType == ErrorType.UNAUTHORIZED) {
            responseState?.also {
                paymentViewModel.addCouponEventHandler.sendEvent(it)
            }
            dismiss()
        } else {
            // Only the first error entry is checked, and an empty list makes this false.
            val checkOutSessionNoMoreExistAtServerSide =
                httpCode == HttpURLConnection.HTTP_NOT_FOUND && errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS"
            if (checkOutSessionNoMoreExistAtServerSide) {
                dismiss()
                responseState?.also {
                    paymentViewModel.addCouponEventHandler.sendEvent(it)
                }
                return
            }

            // Ordinary coupon rejections are mapped through remote config. Malformed-cart errors
            // show the message carried by the error type instead.
            if (!PaymentUtil.checkForMalformedCartErrorUtil(errorBody)) {
                val message = checkForCouponErrorCodes(errorBody.firstOrNull()?.code)
                viewDataBinding?.enterCouponLayout?.setError(message)
                viewDataBinding?.enterCouponLayout?.setErrorEnabled(true)
                updateAddCouponButtonState()
            } else {
                val message = errorType.error.message
                viewDataBinding?.enterCouponLayout?.setError(message)
                viewDataBinding?.enterCouponLayout?.setErrorEnabled(true)
                updateAddCouponButtonState()
            }
        }
    }

    /**
     * The button is enabled only when the text is non-empty and no error is showing. For example,
     * "ABC" with no error enables it, while "" or a shown error disables it.
     */
    private fun updateAddCouponButtonState() {
        val binding = viewDataBinding ?: return
        val enteredText = binding.edtCoupon.text?.toString().orEmpty()
        val isErrorShown = binding.enterCouponLayout.isErrorEnabled
        binding.buttonAddCoupon.isEnabled = enteredText.isNotEmpty() && !isErrorShown
    }

    private fun checkForCouponErrorCodes(errorCode: String?): String {
        val countryCode = coreUserProfileHelper.countryCode()
        // When remote config holds at least one coupon error entry, it is used whatever the
        // country is.
        return if (!firebaseRemoteConfigManager.applyCouponErrorConfig().couponErrors.isNullOrEmpty()) {
            getCouponErrorMessage(errorCode)
        } else if ((countryCode == "PE" || countryCode == "CO")) {
            val firebaseRemoteConfig = firebaseRemoteConfigManager.applyCouponErrorConfig()
            val alertMessage =
                firebaseRemoteConfig.couponErrors?.find { it?.backendErrorCode == errorCode }
            if (alertMessage.isNull()) {
                val defaultMessage =
                    firebaseRemoteConfig.couponErrors?.find { it?.backendErrorCode == "DEFAULT" }
                if (defaultMessage.isNull()) {
                    getString(R.string.invalid_coupon_message)
                } else {
                    defaultMessage?.alertMessage.toString()
                }
            } else {
                alertMessage?.alertMessage.toString()
            }
        } else {
            getString(R.string.invalid_coupon_message)
        }
    }

    /**
     * The lookup tries an entry whose backendErrorCode matches exactly, then the entry coded
     * "DEFAULT", then the built-in invalid-coupon string. For example, a code missing from the
     * list while a DEFAULT entry exists returns DEFAULT's alertMessage.
     */
    private fun getCouponErrorMessage(errorCode: String?): String {
        val couponError =
            firebaseRemoteConfigManager.applyCouponErrorConfig().couponErrors?.find { it?.backendErrorCode == errorCode }
        val defaultMessage =
            firebaseRemoteConfigManager.applyCouponErrorConfig().couponErrors?.find { it?.backendErrorCode == "DEFAULT" }
        // A matching entry whose alertMessage is null also falls through to the default.
        return couponError?.alertMessage ?: if (defaultMessage.isNull()) {
            getString(R.string.invalid_coupon_message)
        } else {
            defaultMessage?.alertMessage.toString()
        }
    }

    companion object {
        /**
         * The factory takes no arguments and puts nothing into the fragment.
         */
        fun newInstance(): AddCouponBottomSheet {
            return AddCouponBottomSheet()
        }
    }
}
