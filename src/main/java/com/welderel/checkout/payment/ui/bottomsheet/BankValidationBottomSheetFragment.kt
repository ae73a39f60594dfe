/*
 * Collects a bank name, account type and account number for the order confirmation flow in a
 * bottom sheet, sharing the activity-scoped OrderConfirmationViewModel with its host.
 * onViewCreated fills the customer header from the ORDER_INFO item, registers two LiveData
 * observers and then requests the spinner options; success fills both spinners and failure swaps
 * in an error view with a retry button. Spinner picks are stored in two string fields, and
 * validateForm both gates the save button and guards submission through postBankAccountData. A
 * successful save posts true to bankAccountDataSaved and dismisses, while closing posts false. A
 * window layout listener scrolls to the account number field when the keyboard opens and is
 * removed in onDestroyView.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.analytic.ConstsAnalytics
import com.welderel.checkout.base.analytic.TrackingProvider
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.CustomSpinner
import com.welderel.checkout.cart.model.SpinnerData
import com.welderel.checkout.databinding.FragmentBankValidationBottomSheetCcBinding
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.mobile.common.ResponseState
import core.mobile.order.viewstate.BankInformationSpinnerDataViewState
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationOrderDetailViewState

class BankValidationBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentBankValidationBottomSheetCcBinding,
            OrderConfirmationViewModel>() , CustomSpinner.CustomSpinnerListener {


    /**
     * Lateinit, so it must be assigned before onViewCreated reaches the ORDER_INFO branch, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutUtility: CheckoutUtility

    /**
     * Read only by trackEvent, so it must be assigned before the close or save buttons are tapped.
     */
    lateinit var checkoutAnalyticsHelper: CheckoutAnalyticsHelper

    /**
     * Scoped to the hosting activity, so bankAccountDataSaved and the other LiveData are seen by
     * observers outside this sheet as well.
     */
    private val orderConfirmationViewModel: OrderConfirmationViewModel
            by activityViewModels()
    /**
     * The lazy delegate reads viewDataBinding once on first access and keeps that value for this
     * fragment instance; some later code reads viewDataBinding directly instead.
     */
    private val binding: FragmentBankValidationBottomSheetCcBinding? by lazy {
        viewDataBinding
    }

    /**
     * Holds the name of the chosen bank SpinnerData rather than its label; an empty value means no
     * bank is chosen and makes validateForm fail.
     */
    private var selectedBankValue: String = ""
    /**
     * Holds the chosen account type, whose label and name are identical; empty means nothing is
     * chosen.
     */
    private var selectedAccountType: String = ""
    /**
     * Kept so onDestroyView can unregister the exact listener instance added to the decor view.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Edge flag so the scroll runs once per keyboard opening instead of on every layout pass while
     * the keyboard stays visible.
     */
    private var isKeyboardShown: Boolean = false

    companion object {
        fun newInstance() = BankValidationBottomSheetFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bank_validation_bottom_sheet_cc
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): OrderConfirmationViewModel {
        return orderConfirmationViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves the behavior untouched when the dialog is not a BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog
        // The sheet cannot be dragged and opens fully expanded; the 350 peek height is in pixels.
        dialog?.behavior?.apply {
            this.isDraggable = false
            this.peekHeight = 350
            this.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Reads the current adapter data once without observing it, so items that arrive later do
        // not update the header.
        val orderConfirmationAO =
            orderConfirmationViewModel
                .adapterDataSource.value
        (orderConfirmationAO
            ?.firstOrNull {
                it.type() ==
                        FAOrderConfirmationComponentViewState.Type.ORDER_INFO
            } as FAOrderConfirmationOrderDetailViewState?)?.apply {
            binding?.txtName?.text = this.firstName
            binding?.txtRut?.text =
                checkoutUtility.formatRUTChile(this.documentId)
            binding?.txtEmail?.text = this.email
        }
        listenKeyboardState()
        binding?.apply {
            spinnerBankName?.setOnCustomSpinnerListener(this@BankValidationBottomSheetFragment)
            spinnerAccountType?.setOnCustomSpinnerListener(this@BankValidationBottomSheetFragment)
        }
        // Observers are registered before the fetch starts so the Loading and result states it
        // emits are rendered.
        observeBankInformationLiveData()
        observeAddBankAccountLiveData()
        orderConfirmationViewModel.getBankInformationSpinnerData()
        binding?.imageViewClose?.setOnClickListener {
            // Posting false tells observers of the shared view model that the sheet closed without
            // saving.
            orderConfirmationViewModel.bankAccountDataSaved.postValue(false)
            trackBankAccountEvents(ConstsAnalytics.BankAccountDetails.userActionCloseButton)
            dismiss()
        }
        binding?.buttonSaveBankDetails?.setOnClickListener {
            // validateForm also shows the failure message and updates the button, so a tap on an
            // invalid form gives feedback without submitting.
            if (this.validateForm()){
                trackBankAccountEvents(ConstsAnalytics.BankAccountDetails.userActionCompleteForm)
                // The result comes back through addBankAccountViewStateLiveData, handled in
                // observeAddBankAccountLiveData.
                orderConfirmationViewModel.postBankAccountData(
                    bankNameValue = selectedBankValue,
                    bankAccountTypeValue = selectedAccountType,
                    bankAccountNumber = binding?.etBankAccountNUmber?.text.toString()
                )
            }
        }
        // Retry always reloads the spinner data, even though the error view is also shown when a
        // save fails.
        viewDataBinding?.buttonTryAgain?.setOnClickListener {
            orderConfirmationViewModel.getBankInformationSpinnerData()
        }
        // The button starts disabled and is enabled only by a passing validateForm.
        viewDataBinding?.buttonSaveBankDetails?.isEnabled = false
        viewDataBinding?.etBankAccountNUmber?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // An empty field disables saving directly; any other text runs the full validation,
            // which sets the enabled state itself.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.isNullOrEmpty()){
                    viewDataBinding?.buttonSaveBankDetails?.isEnabled = false
                }else{
                    if(validateForm()){
                        viewDataBinding?.buttonSaveBankDetails?.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    private fun scrollToAccountNumberEditText() {
        // The 400 ms delay lets the layout settle after the keyboard resizes the window before the
        // field position is read.
        binding?.scrollViewBankAccount?.postDelayed({
            // The top is relative to the field's parent; when the view is missing the scroll goes
            // to 0.
            val accountNumberTextInputParentTop =
                binding?.textInputAccountNumberLayout?.top ?: 0
            binding?.scrollViewBankAccount?.isSmoothScrollingEnabled = true
            binding?.scrollViewBankAccount?.smoothScrollTo(0, accountNumberTextInputParentTop)
        }, 400)

    }

    private fun listenKeyboardState() {
        activity?.window?.let { window ->
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                window.decorView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = window.decorView.height
                val keyboardHeight = screenHeight - rect.bottom

                if (keyboardHeight > screenHeight * 0.1399) {
                    if (!isKeyboardShown) {
                        isKeyboardShown = true
                        scrollToAccountNumberEditText()
                    }
                } else {
                    isKeyboardShown = false
                }
            }
            keyboardLayoutListener = listener
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Loading shows progress, Success shows the form and fills both spinners, Error hides the form
     * behind the error view, and any other state is ignored.
     */
    private fun observeBankInformationLiveData() {
        orderConfirmationViewModel.bankInformationSpinnerDataViewStateLiveData.observe(
            viewLifecycleOwner
        ) { responseState ->
            when (responseState) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }

                is ResponseState.Success -> {
                    dismissProgressDialog()
                    viewDataBinding?.viewOcpBankInfo?.visibility = View.VISIBLE
                    viewDataBinding?.errorviewOcpBankInfo?.visibility = View.GONE
                    responseState.response.run {
                        (this as BankInformationSpinnerDataViewState).apply {
                            this@BankValidationBottomSheetFragment.setBankSpinner(
                                bankNameLabelList,
                                bankNameValueList
                            )
                            this@BankValidationBottomSheetFragment.setAccountTypeSpinner(accountTypeList)

                        }

                    }
                }

                is ResponseState.Error -> {
                    dismissProgressDialog()
                    viewDataBinding?.viewOcpBankInfo?.visibility = View.GONE
                    viewDataBinding?.errorviewOcpBankInfo?.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }
    }

    /**
     * A successful save posts true and closes the sheet; a failure reuses the same error view as a
     * failed spinner load.
     */
    private fun observeAddBankAccountLiveData() {
        orderConfirmationViewModel.addBankAccountViewStateLiveData.observe(
            viewLifecycleOwner
        ) { responseState ->
            when (responseState) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }

                is ResponseState.Success -> {
                    dismissProgressDialog()
                    orderConfirmationViewModel.bankAccountDataSaved.postValue(true)
                    dismiss()
                }

                is ResponseState.Error -> {
                    dismissProgressDialog()
                    viewDataBinding?.viewOcpBankInfo?.visibility = View.GONE
                    viewDataBinding?.errorviewOcpBankInfo?.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }
    }

    /**
     * Pairs labels with values by index, so labels ["A","B"] and values ["1","2"] give
     * SpinnerData(A,1) and (B,2). A value list shorter than the label list throws
     * IndexOutOfBoundsException, and extra values are ignored.
     */
    private fun setBankSpinner(
        bankNameLabelList: List<String>,
        bankNameValueList: List<String>
    ) {
        binding?.spinnerBankName?.apply {
            setHint(getString(R.string.msg_select_one))
            setSpinnerData(
                title = getString(R.string.msg_select_one),
                spinnerData = bankNameLabelList.mapIndexed { index, bankName ->
                    SpinnerData(
                        label = bankName,
                        name = bankNameValueList[index]
                    )
                }
            )
        }
    }

    /**
     * Each account type serves as both label and name, so the stored selection equals the text
     * shown.
     */
    private fun setAccountTypeSpinner(accountTypeList: List<String>) {
        binding?.spinnerAccountType?.apply {
            setHint(getString(R.string.msg_select_one))
            setSpinnerData(
                title = getString(R.string.msg_select_one),
                spinnerData = accountTypeList.mapIndexed { _, accountType ->
                    SpinnerData(
                        label = accountType,
                        name = accountType
                    )
                }
            )
        }
    }

    /**
     * Detaches the spinner and keyboard listeners and resets the flag before the base class tears
     * down the view.
     */
    override fun onDestroyView() {
        binding?.spinnerBankName?.removeOnCustomSpinnerListener()
        binding?.spinnerAccountType?.removeOnCustomSpinnerListener()
        keyboardLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
        isKeyboardShown = false
        super.onDestroyView()
    }

    /**
     * Dispatches on the spinner's label string compared with resource strings; any other label
     * stores nothing.
     */
    override fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData) {
        when (label) {
            getString(R.string.label_bank_account) -> {
                selectedBankValue = spinnerData.name
                binding?.spinnerBankName?.clearErrorMessage()
            }
            getString(R.string.label_account_type) -> {
                selectedAccountType = spinnerData.name
                binding?.spinnerAccountType?.clearErrorMessage()
            }
        }
        // Revalidates after every pick, which shows the account number toast while that field is
        // still blank.
        this@BankValidationBottomSheetFragment.validateForm()
    }


    override fun onSpinnerItemCleared(label: String) {

    }

    override fun onClick(label: String) {

    }

    /**
     * Checks the account number, then the bank, then the account type, and reports only the first
     * failure. Each failure disables saving and each pass enables it, and the early returns leave
     * the when expression.
     */
    private fun validateForm(): Boolean {
        val bankAccountNumber = binding?.etBankAccountNUmber?.text
        return when {
            bankAccountNumber.toString().isBlank() -> {
                val toastMessage = getString(R.string.ocp_enter_account_number)
                // The toast uses a custom TextView with a rounded GradientDrawable background in
                // place of the default view.
                val toast = Toast(requireContext().applicationContext)
                val toastTextView = TextView(requireContext())
                toastTextView.text = toastMessage
                toastTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.cultured))
                toastTextView.setPadding(32, 32, 32, 32)
                val toastBackground = GradientDrawable()
                toastBackground.setColor(ContextCompat.getColor(requireContext(), R.color.pine_green))
                toastBackground.cornerRadius = 60f
                toastTextView.background = toastBackground
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastTextView
                toast.show()
                viewDataBinding?.buttonSaveBankDetails?.isEnabled = false
                return false
            }
            selectedBankValue.isEmpty() -> {
                binding?.spinnerBankName?.setErrorMessage(getString(R.string.ocp_select_bank_name))
                viewDataBinding?.buttonSaveBankDetails?.isEnabled = false
                return false
            }
            selectedAccountType.isEmpty() -> {
                binding?.spinnerAccountType?.setErrorMessage(getString(R.string.ocp_select_bank_account_type))
                viewDataBinding?.buttonSaveBankDetails?.isEnabled = false
                return false
            }
            else -> {
                viewDataBinding?.buttonSaveBankDetails?.isEnabled = true
                return true
            }
        }
    }

    /**
     * Maps the two known trigger constants to event names; any other string sends nothing.
     */
    private fun trackBankAccountEvents(triggeredFrom: String) {
        when (triggeredFrom) {
            ConstsAnalytics.BankAccountDetails.userActionCloseButton ->
                trackEvent("event264")
            ConstsAnalytics.BankAccountDetails.userActionCompleteForm ->
                trackEvent("event265")
        }
    }

    /**
     * Sends the action with an empty parameter map to the Omniture provider.
     */
    private fun trackEvent(functionName: String) {
        val params = HashMap<String, Any>()
        checkoutAnalyticsHelper.trackAction(
            actionName = functionName,
            trackingData = params,
            trackingProvider = TrackingProvider.Omniture
        )
    }
}
