package com.welderel.checkout.payment.ui.bottomsheet

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.theme.StoreThemeResolver
import com.welderel.base.utils.Event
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
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.belnefen.zone.ZoneSelectionViewModel
import core.mobile.common.ResponseState
import core.mobile.session.common.CoreUserProfileHelper

class InvoiceBottomSheet : BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    PaymentCustomSpinner.CustomSpinnerListener, BaseCustomEditText.CustomEditTextListener, PaymentNavigator {

    companion object {
        fun newInstance(): InvoiceBottomSheet {
            return InvoiceBottomSheet()
        }
    }

    /**
     * Shared with the host activity, so invoice data and spinner lists outlive this sheet.
     * zoneSelectionViewModel below is scoped to this fragment only.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels {
        viewModelFactory
    }
    private val zoneSelectionViewModel: ZoneSelectionViewModel by viewModels {
        viewModelFactory
    }
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper

    lateinit var faThemeFactory: StoreThemeResolver

    lateinit var checkoutUtil: CheckoutUtilHelper
    lateinit var checkoutUtility: CheckoutUtility
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper

    lateinit var coreUserProfile: CoreUserProfileHelper

    private var componentList = ArrayList<BaseComponent>()

    private var invoice: Invoice = Invoice()

    private val paymentCustomSpinnerList: ArrayList<PaymentCustomSpinner> = ArrayList()

    /**
     * Only a FacturaResponse drives the sheet. Any other or null content from
     * getContentIfNotHandled stops the loading animation and changes nothing else.
     */
    private val facturaResponseObserver = Observer<Event> { event ->
        when (val data = event.getContentIfNotHandled()) {
            is FacturaResponse -> {
                // Message and label are overwritten on every state, LOADING included, before the
                // state is handled.
                this.message = data.errorMessage
                this.serverLabel = data.errorLabel

                when (data.responseState) {
                    ResponseState.LOADING -> {
                        startLoadingAnimation()
                    }

                    // The toast is shown and loading stopped before dismiss(), while the fragment
                    // still has a context and views.
                    ResponseState.SUCCESS -> {
                        context?.let { data.data?.toastMessage?.showToast(it) }
                        stopLoadingAnimation()
                        data.data?.toastMessage?.sendToUI(this)
                        dismiss()
                    }

                    ResponseState.ERROR -> {
                        stopLoadingAnimation()
                    }

                    else -> {
                        stopLoadingAnimation()
                    }
                }
            }

            else -> {
                stopLoadingAnimation()
            }
        }
    }

    private fun addViewToTheLayout(customSpinner: BaseComponent) {
        val layoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A 24 dp gap is converted to pixels for the device density.
        layoutParam.topMargin = checkoutUtility.convertDpToPixel(
            24f, requireContext()
        ).toInt()
        // With no binding the component is silently not added.
        viewDataBinding?.spinnerFieldsLayout?.addView(customSpinner, layoutParam)
    }

    /**
     * Fills a field's options and restores the earlier choice from invoiceBindableData. The list
     * is stored in the view model even when nothing is restored.
     */
    private fun binSpinnerData(label: String, spinnerData: List<SpinnerData>) {
        // Null when no field has this label or it is not a PaymentCustomSpinner. Selection is then
        // skipped, but the list is still saved below.
        val paymentCustomSpinner = getFieldByLabel(label) as? PaymentCustomSpinner
        paymentCustomSpinner?.setSpinnerData(spinnerData)

        // Matched against string resources, so field labels must equal these localized strings
        // exactly or nothing is restored or stored.
        when (label) {
            getString(R.string.region_title) -> {
                // This local shadows the fragment's invoice field.
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.region?.label?.isNotEmpty() == true) {
                    // Needs both code and label to match. With no match, an empty SpinnerData is
                    // still selected, unlike comuna, department, province and district, which skip
                    // it.
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.region.code && it.label == invoice.region.label }
                            ?: SpinnerData()
                    paymentCustomSpinner?.setSelectedWithSpinnerData(
                        Pair(matched.label, matched.code), matched
                    )
                }

                paymentViewModel.regionData.i(spinnerData)
            }

            getString(R.string.comuna_title) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.comuna?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.comuna.code && it.label == invoice.comuna.label }
                            ?: SpinnerData()
                    // An empty label means no match, so the spinner keeps its current state.
                    if (matched.label.isNotEmpty()) {
                        paymentCustomSpinner?.setSelectedWithSpinnerData(
                            Pair(matched.label, matched.code), matched
                        )
                    }
                }

                paymentViewModel.comunaData.i(spinnerData)
            }

            getString(R.string.industry_name) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                // Industry is restored by code alone and runs only when a code is set. A failed
                // match still selects an empty SpinnerData.
                if (invoice?.industrySpinner?.code?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.industrySpinner.code }
                            ?: SpinnerData()
                    paymentCustomSpinner?.setSelectedWithSpinnerData(
                        Pair(matched.label, matched.code), matched
                    )
                }

                paymentViewModel.industrySpinnerData.i(spinnerData)
            }

            getString(R.string.department_label_with_colon) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.department?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.department.code && it.label == invoice.department.label }
                            ?: SpinnerData()
                    if (matched.label.isNotEmpty()) {
                        paymentCustomSpinner?.setSelectedWithSpinnerData(
                            Pair(matched.label, matched.code), matched
                        )
                    }
                }

                paymentViewModel.departmentSpinnerData.i(spinnerData)
            }

            getString(R.string.province_label_with_colon) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.province?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.province.code && it.label == invoice.province.label }
                            ?: SpinnerData()
                    if (matched.label.isNotEmpty()) {
                        paymentCustomSpinner?.setSelectedWithSpinnerData(
                            Pair(matched.label, matched.code), matched
                        )
                    }
                }

                paymentViewModel.provinceSpinnerData.i(spinnerData)
            }

            getString(R.string.district_label_with_colon) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.district?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.district.code && it.label == invoice.district.label }
                            ?: SpinnerData()
                    if (matched.label.isNotEmpty()) {
                        paymentCustomSpinner?.setSelectedWithSpinnerData(
                            Pair(matched.label, matched.code), matched
                        )
                    }
                }

                paymentViewModel.districtSpinnerData.i(spinnerData)
            }
        }
    }

}
