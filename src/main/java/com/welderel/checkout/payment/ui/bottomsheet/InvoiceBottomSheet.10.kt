package com.welderel.checkout.payment.ui.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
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
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.mobile.session.common.CoreUserProfileHelper
import javax.inject.Inject
import app.theme.StoreThemeResolver

/**
 * This is the invoice data form shown as a bottom sheet. It handles callbacks from its spinners
 * and text fields.
 */
class InvoiceBottomSheet :
    BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    PaymentNavigator, PaymentCustomSpinner.CustomSpinnerListener, BaseCustomEditText.CustomEditTextListener {


    lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper
    @Inject
    lateinit var faThemeFactory: StoreThemeResolver
    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var coreUserProfile: CoreUserProfileHelper

    @Inject
    lateinit var checkoutUtility: CheckoutUtility

    @Inject
    lateinit var checkoutUtil: CheckoutUtilHelper

    @Inject
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    @Inject
    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper



    companion object {
        fun newInstance(): InvoiceBottomSheet = InvoiceBottomSheet()
    }

    /**
     * Labels are matched against string resources, so each spinner's label must come from the same
     * resource. A label that matches no branch is ignored.
     */
    override fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData) {
        when (label) {
            // Comunas depend on the region. On a region change, the comuna selection is cleared
            // and the comuna list is loaded again for the new region.
            getString(R.string.region_title) -> {
                getPaymentViewModel().onRegionSelectItem(spinnerData)
                (getFieldByLabel(
                    getString(R.string.comuna_title)
                ) as PaymentCustomSpinner).clearSelection()
                getPaymentViewModel().invoiceDataChanged.value = true
                getRegionComunaDropDownData(getString(R.string.comuna_title))

            }
            getString(R.string.comuna_title) -> {
                getPaymentViewModel().onComunaSelectItem(spinnerData)
            }
            // Department, province and district form a cascade. A change at one level clears every
            // level below it, and only the next level down is loaded again.
            getString(R.string.department_label_with_colon) -> {
                val provinceSpinner =
                    getFieldByLabel(getString(R.string.province_label_with_colon)) as PaymentCustomSpinner
                val districtSpinner =
                    getFieldByLabel(getString(R.string.district_label_with_colon)) as PaymentCustomSpinner
                provinceSpinner.clearSelection()
                districtSpinner.clearSelection()
                getPaymentViewModel().invoiceDataChanged.value = true
                getDropDownDataForPeru(getString(R.string.province_label_with_colon))

            }
            getString(R.string.province_label_with_colon) -> {
                (getFieldByLabel(getString(R.string.district_label_with_colon))
                        as PaymentCustomSpinner).clearSelection()
                getPaymentViewModel().invoiceDataChanged.value = true
                getDropDownDataForPeru(getString(R.string.district_label_with_colon))

            }
            getString(R.string.district_label_with_colon) -> {
                getPaymentViewModel().invoiceDataChanged.value = true
            }
            getString(R.string.industry_name) -> {
                getPaymentViewModel().onIndustrySelectItem(spinnerData)

            }
        }
    }

    /**
     * After the field-specific check, the overall validity check runs for every label, including
     * labels that match no branch.
     */
    override fun onTextChanged(label: String) {
        when (label) {

            getString(R.string.ruc_label_with_colon) -> getViewDataBinding()?.customEditTextRuc?.let {
                performValidation(it, R.string.ruc_empty_error)
            }
            getString(R.string.business_name) -> getViewDataBinding()?.etBusinessName?.let {
                performValidation(it, R.string.enter_valid_name)
            }
            getString(R.string.contacto_title) -> getViewDataBinding()?.etContacto?.let {
                performValidation(it, R.string.contact_error_message)
            }
            getString(R.string.direccion_title) -> getViewDataBinding()?.etDirection?.let {
                performValidation(it, R.string.direction_error_message)
            }
            getString(R.string.comments_label_with_colon) -> getViewDataBinding()?.customEditTextComments?.let {
                performValidation(it, R.string.direction_error_message)
            }
        }
        getPaymentViewModel().isAllFieldValid()
            .i(getPaymentViewModel().isAllFieldValid().d)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewDataBinding()?.paymentViewModel = getPaymentViewModel()
        // The view model is put on the binding before super.onViewCreated, so it is already set
        // when the base class sets up the view.
        super.onViewCreated(view, savedInstanceState)
        val deviceHeight = resources.displayMetrics.heightPixels
        // Worked example: on a screen 2400 px tall, the sheet is set to 1920 px. The result of
        // (deviceHeight * 0.8) is truncated toward zero by toInt().
        val sheetHeight = (deviceHeight * 0.8).toInt()

        // Open the sheet expanded at 80% of the screen height
        val bottomSheet = dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            it.layoutParams.height = sheetHeight
            sheetBehavior.K = true
            sheetBehavior.K(BottomSheetBehavior.STATE_EXPANDED)
        }
        getViewDataBinding()?.layoutRutNumber?.requestFocus()
        // Only "CL" and "PE" have their own setup. Any other country code, including an unknown
        // one, gets the Colombia views and data.
        when (coreUserProfile.countryCode()) {
            "CL" -> {
                setUpViewsForChile()
                initSpinnersForChile()
                initObserverForChile()
                initFormDataForChile()
            }
            "PE" -> {
                setUpViewsForPeru()
                initSpinnersForPeru()
                initObserverForPeru()
                initFormDataForPeru()
            }
            else -> {
                setUpViewsForColombia()
                initSpinnersForColombia()
                initObserverForColombia()
                initFormDataForColombia()
            }
        }
    }

    override fun updatePhoneFieldError() {
        // When the binding or its text is null, length == 0 is false, so the check falls through
        // to the format branch instead of showing the empty message.
        if (getViewDataBinding()?.etPhone?.text?.length == 0) {
            getViewDataBinding()?.layoutPhone?.p(
                getString(R.string.phone_error_message_empty))
        } else if (getPaymentViewModel().isInValidPhone().d == null) {
            getViewDataBinding()?.layoutPhone?.p(getString(R.string.phone_error_message))
        } else {
            getViewDataBinding()?.layoutPhone?.p(null)
        }
    }


    override fun updatedEmailFieldError() {
        if (getViewDataBinding()?.etEmail?.text?.length == 0) {
            getViewDataBinding()?.layoutEmail?.p(
                getString(R.string.email_error_message_empty))
        } else if (getPaymentViewModel().isInValidEmail().d == null) {

            getViewDataBinding()?.layoutEmail?.p(getString(R.string.email_error_message))
        } else {
            getViewDataBinding()?.layoutEmail?.p(null)
        }
    }

    override fun getBindingVariable(): Int = 0

    override val viewModel: PaymentViewModel
        get() = getPaymentViewModel()
}
