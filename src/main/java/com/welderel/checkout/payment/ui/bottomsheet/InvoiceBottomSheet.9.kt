package com.welderel.checkout.payment.ui.bottomsheet

import android.content.DialogInterface
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import com.welderel.base.utils.Event
import com.welderel.base.utils.bindingExtensions.hideKeyboard
import com.welderel.base.views.base.BaseComponent
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBinding
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.customview.PaymentCustomSpinner
import com.welderel.checkout.payment.models.Invoice
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.convertToFacturaApiModel
import com.welderel.checkout.payment.util.convertToFacturaApiModelForColombia
import com.welderel.checkout.payment.util.convertToFacturaApiModelForPeru
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.session.common.CoreUserProfileHelper
import app.theme.StoreThemeResolver

class InvoiceBottomSheet : BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
     PaymentCustomSpinner.CustomSpinnerListener, BaseCustomEditText.CustomEditTextListener, PaymentNavigator {

    lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper

    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper

    lateinit var checkoutUtil: CheckoutUtilHelper

    lateinit var checkoutUtility: CheckoutUtility

    lateinit var coreUserProfile: CoreUserProfileHelper

    lateinit var faThemeFactory: StoreThemeResolver

    private var invoice : Invoice = Invoice()
        
    /**
     * Fields are looked up by label when a spinner is cleared.
     */
    var componentList : ArrayList<BaseComponent> = arrayListOf()

    /**
     * Custom spinners whose listeners are removed when the view is destroyed
     */
    private val paymentCustomSpinnerList = arrayListOf<PaymentCustomSpinner>()

    private val facturaResponseObserver =
        Observer<Event> {
            // The response is handled only when content comes back. On a null result the progress
            // dialog stays up and the sheet stays open.
            it.getContentIfNotHandled()?.let { facturaPostResponse ->
                when(facturaPostResponse) {
                    is ResponseSuccess -> {
                        // Success
                        hideProgressDialog()
                        // dismissAllowingStateLoss does not throw if the response arrives after
                        // the fragment's state has been saved, which plain dismiss() would.
                        dismissAllowingStateLoss()
                    }

                    is ResponseError -> {
                        // Error
                        hideProgressDialog()
                        (targetFragment as? PaymentBottomSheet)?.showDefaultError()
                        dismissAllowingStateLoss()
                    }

                    is ResponseNetworkError -> {
                        // Network Error
                        hideProgressDialog()
                        (targetFragment as? PaymentBottomSheet)?.showNetworkError()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

    private fun postFacturaDetails() {
        // The keyboard is hidden even when the post is skipped by the network check.
        view?.hideKeyboard()
        doOnNetworkConnected {
            // Post invoice data to API
            showProgressDialog()

            //Create Request Model from view data
            invoice = bindViewDataToApiModel()

            // Only "CL" and "CO" are matched. Every other country code, including an unexpected
            // one, is sent with the Peru request model.
            when (coreUserProfile.countryCode()) {
                "CL" -> {
                    getPaymentViewModel().postFacturaDetails(convertToFacturaApiModel(invoice, checkoutUtility, coreUserProfile))
                        .observe(viewLifecycleOwner, facturaResponseObserver)
                }
                "CO" -> {
                    getPaymentViewModel().postFacturaDetails(convertToFacturaApiModelForColombia(invoice, checkoutUtility, coreUserProfile))
                        .observe(viewLifecycleOwner, facturaResponseObserver)
                }
                else -> {
                    getPaymentViewModel().postFacturaDetails(convertToFacturaApiModelForPeru(invoice, checkoutUtility, coreUserProfile))
                        .observe(viewLifecycleOwner, facturaResponseObserver)
                }
            }
        }
    }

    /**
     * This method is used to set international text
     * */
    private fun setInternationalText() {
        // The cast requires invoiceUiState to hold a non-null InvoiceUiState, or it throws. Only
        // the first alert is shown, and an empty alert list gives a null message.
        val invoiceAlertMessage = (getPaymentViewModel().invoiceUiState.value as InvoiceUiState).invoiceAlerts.firstOrNull()?.message
        viewDataBinding?.apply {
            // A null or empty alert message hides the info box, so no empty box is shown.
            if (invoiceAlertMessage.isNullOrEmpty()) {
                infoBox.visibility = View.GONE
            } else {
                infoBox.visibility = View.VISIBLE
                infoText.text = invoiceAlertMessage
            }
        }
    }

    /**
     * This method is used to set up views for Chile
     * */
    private fun setUpViewsForChile() {
        viewDataBinding?.apply {
            // Chile shows the RUT fields instead of the RUC field and hides comments. The comments
            // field still gets this listener.
            txtRutNumber.visibility = View.VISIBLE
            layoutRutNumber.visibility = View.VISIBLE
            customEditTextRuc.visibility = View.GONE
            customEditTextComments.apply {
                visibility = View.GONE
                setListener(this@InvoiceBottomSheet)
            }
            spinnerContainerIndustry.visibility = View.VISIBLE
            txtIndustryName.visibility = View.GONE
            layoutIndustryName.visibility = View.GONE
            etBusinessName.apply {
                setListener(this@InvoiceBottomSheet)
                // The business name needs at least 3 characters in every country setup.
                setMinChars(3)
                setInputType(InputType.TYPE_CLASS_TEXT)
            }
            etContacto.setListener(this@InvoiceBottomSheet)
            etDirection.setListener(this@InvoiceBottomSheet)
        }
        setInternationalText()
    }

    /**
     * This method is used to set up views for Colombia
     * */
    private fun setUpViewsForColombia() {
        viewDataBinding?.apply {
            txtRutNumber.visibility = View.GONE
            layoutRutNumber.visibility = View.GONE
            customEditTextRuc.apply {
                visibility = View.VISIBLE
                setMandatory(true)
                // The Colombian RUC is capped at 10 characters. The Peru setup sets no maximum.
                setMaxChars(10)
                setListener(this@InvoiceBottomSheet)
            }
            customEditTextComments.apply {
                visibility = View.VISIBLE
                setListener(this@InvoiceBottomSheet)
            }
            spinnerContainerIndustry.visibility = View.VISIBLE
            txtIndustryName.visibility = View.GONE
            layoutIndustryName.visibility = View.GONE
            etBusinessName.apply {
                setListener(this@InvoiceBottomSheet)
                setMinChars(3)
                setInputType(InputType.TYPE_CLASS_TEXT)
            }
            etContacto.setListener(this@InvoiceBottomSheet)
            etDirection.setListener(this@InvoiceBottomSheet)
        }
        setInternationalText()
    }

    /**
     * This method is used to set up views for Peru
     * */
    private fun setUpViewsForPeru() {
       viewDataBinding?.apply {
            txtRutNumber.visibility = View.GONE
            layoutRutNumber.visibility = View.GONE
            customEditTextRuc.apply {
                visibility = View.VISIBLE
                setMandatory(true)
                setListener(this@InvoiceBottomSheet)
            }
            customEditTextComments.apply {
                visibility = View.VISIBLE
                setListener(this@InvoiceBottomSheet)
            }
            spinnerContainerIndustry.visibility = View.VISIBLE
            txtIndustryName.visibility = View.GONE
            layoutIndustryName.visibility = View.GONE
            etBusinessName.apply {
                setListener(this@InvoiceBottomSheet)
                setMinChars(3)
                setInputType(InputType.TYPE_CLASS_TEXT)
            }
            etContacto.setListener(this@InvoiceBottomSheet)
            etDirection.setListener(this@InvoiceBottomSheet)
        }
        setInternationalText()
    }

    override fun getLayoutId(): Int = R.layout.invoice_bottom_sheet_cc

    override fun getTheme(): Int = R.style.PaymentBottomSheetStyle

    /**
     * Labels are matched against localized string resources, so a spinner's label must equal one
     * of these strings exactly. The first matching branch wins, and unknown labels are ignored.
     */
    override fun onClick(label: String) {
        when (label) {
            getString(R.string.region_title) -> {
                getRegionComunaDropDownData(getString(R.string.region_title))
            }
            getString(R.string.comuna_title) -> {
                getRegionComunaDropDownData(getString(R.string.comuna_title))
            }
            getString(R.string.department_label_with_colon) -> {
                getDropDownDataForPeru(getString(R.string.department_label_with_colon))
            }
            getString(R.string.province_label_with_colon) -> {
                getDropDownDataForPeru(getString(R.string.province_label_with_colon))
            }
            getString(R.string.district_label_with_colon) -> {
                getDropDownDataForPeru(getString(R.string.district_label_with_colon))
            }
            getString(R.string.industry_name) -> {
                getIndustryDropDownData(getString(R.string.industry_name))
            }
        }
    }

    /**
     * Spinner listeners are removed before the base class tears down the view, so spinners stop
     * calling back into this fragment.
     */
    override fun onDestroyView() {
        paymentCustomSpinnerList.forEach {
            it.removeCustomSpinnerListener()
        }
        super.onDestroyView()
    }

    /**
     * After the base dismissal, the local invoice and the view-model invoice fields are cleared
     * before the dismissal signal is sent. Observers of that signal therefore see the reset state.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reset Model data and view-model states
        invoice.clearInvoice()
        getPaymentViewModel().resetInvoiceFields()
        view?.hideKeyboard()
        getPaymentViewModel().dismissBottomSheetHandler.sendSignalEvent()
    }

    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        when (label) {
            getString(R.string.ruc_label_with_colon) -> {
                viewDataBinding?.customEditTextRuc?.let {
                    performValidation(it, R.string.ruc_empty_error)
                }
            }
            getString(R.string.business_name) -> {
                viewDataBinding?.etBusinessName?.let {
                    performValidation(it, R.string.enter_email_session)
                }
            }
            getString(R.string.contacto_title) -> {
                viewDataBinding?.etContacto?.let {
                    performValidation(it, R.string.contact_error_message)
                }
            }
            getString(R.string.direccion_title) -> {
                viewDataBinding?.etDirection?.let {
                    performValidation(it, R.string.direction_error_message)
                }
            }
        }
        // Writing the current value back re-publishes it, so observers of isAllFieldValid() run
        // again after the field above has been validated.
        getPaymentViewModel().isAllFieldValid().value =
            getPaymentViewModel().isAllFieldValid().value
    }

    /**
     * Nothing happens unless a field is registered for the label. Any other registered label, such
     * as region, still marks the invoice data as changed without clearing anything.
     */
    override fun onSpinnerItemCleared(label: String) {
        getFieldByLabel(label)?.let {
            when (label) {
                getString(R.string.comuna_title) -> {
                    // Clearing the comuna also resets its validation state to an empty
                    // SpinnerData.
                    getPaymentViewModel().isInValidComuna().value = SpinnerData()

                    (getFieldByLabel(getString(R.string.comuna_title)) as? PaymentCustomSpinner)?.apply {
                        // The adapter and selection are emptied and the hint is shown again, so
                        // the spinner looks unselected.
                        clearAdapter()
                        setSelected(Pair("",""),"")
                        showHint()
                    }
                }

                getString(R.string.province_label_with_colon) -> {
                    (getFieldByLabel(getString(R.string.province_label_with_colon)) as? PaymentCustomSpinner)?.apply {
                        clearAdapter()
                        setSelected(Pair("",""),"")
                        showHint()
                    }
                }

                getString(R.string.district_label_with_colon) -> {
                    (getFieldByLabel(getString(R.string.district_label_with_colon)) as? PaymentCustomSpinner)?.apply {
                        clearAdapter()
                        setSelected(Pair("",""),"")
                        showHint()
                    }
                }
            }
            getPaymentViewModel().getInvoiceDataChanged().value = true
        }
    }
}
