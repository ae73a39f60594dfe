package com.welderel.checkout.payment.ui.bottomsheet

import android.view.View
import androidx.lifecycle.Observer
import com.welderel.base.views.base.BaseComponent
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBinding
import com.welderel.checkout.payment.customview.PaymentCustomSpinner
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.common.orFalse

class InvoiceBottomSheet :
    BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    PaymentCustomSpinner.CustomSpinnerListener, BaseCustomEditText.CustomEditTextListener,
    PaymentNavigator {

    private var componentList: ArrayList<BaseComponent> = ArrayList()

    companion object {

        // Marks the form valid only when the RUC is valid and every required field has a value.
        private fun validateColombiaFields(instance: InvoiceBottomSheet, it: Boolean?) {
            // A null flag or a false flag returns without touching isAllFieldValid, so the last
            // reported state stays as it was.
            it?.let { shouldValidate ->

                if (shouldValidate) {
                    // Fields are looked up by their localized label text. The safe cast leaves a
                    // missing field, or one that is not a PaymentCustomSpinner, as null, and that
                    // later counts as an empty value.
                    val ocupationSpinner: PaymentCustomSpinner? =
                        instance.getFieldByLabel(instance.getString(R.string.industry_name)) as? PaymentCustomSpinner
                    val ocupationKey: SpinnerData? = ocupationSpinner?.getSelectedData()

                    val departmentSpinner: PaymentCustomSpinner? =
                        instance.getFieldByLabel(instance.getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner
                    val department: String? = departmentSpinner?.getSelectedItem()

                    val provinceSpinner: PaymentCustomSpinner? =
                        instance.getFieldByLabel(instance.getString(R.string.province_label_with_colon)) as? PaymentCustomSpinner
                    val province: String? = provinceSpinner?.getSelectedItem()

                    val districtSpinner: PaymentCustomSpinner? =
                        instance.getFieldByLabel(instance.getString(R.string.district_label_with_colon)) as? PaymentCustomSpinner
                    val district: String? = districtSpinner?.getSelectedItem()

                    // If the binding or the RUC field is null, no branch below runs and the form
                    // is reported invalid.
                    instance.viewDataBinding?.customEditTextRuc?.let {
                        if (it.isFieldValid()) {
                            // Despite the isInValid names, these values are read as field
                            // contents: a non-empty value passes, and an empty or null value fails
                            // through orFalse.
                            if ((instance.paymentViewModel.isInValidBusiness().value?.isNotEmpty()).orFalse()) {
                                // Industry is checked through the label of the selected
                                // SpinnerData. The address spinners are checked through their
                                // selected item string.
                                if ((ocupationKey?.label?.isNotEmpty()).orFalse()) {
                                    if ((instance.paymentViewModel.isInValidDirection().value?.isNotEmpty()).orFalse()) {
                                        if ((department?.isNotEmpty()).orFalse()) {
                                            if ((province?.isNotEmpty()).orFalse()) {
                                                if ((district?.isNotEmpty()).orFalse()) {
                                                    if ((instance.paymentViewModel.isInValidContact().value?.isNotEmpty()).orFalse()) {
                                                        if ((instance.paymentViewModel.isInValidPhone().value?.isNotEmpty()).orFalse()) {
                                                            if ((instance.paymentViewModel.isInValidEmail().value?.isNotEmpty()).orFalse()) {
                                                                instance.paymentViewModel.isAllFieldValid().i(true)
                                                                // Returning here skips the false below, so true is
                                                                // reported only when all ten checks pass.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This is reached when any single check fails, for example when a district is
                    // still unselected after department and province are chosen.
                    instance.paymentViewModel.isAllFieldValid().i(false)
                }
            }
        }
        // Both submit helpers post the same details. Only the observer setup that wires them
        // differs by country.
        private fun submitPeruInvoice(
            instance: InvoiceBottomSheet,
            it: View
        ) {
           instance.postFacturaDetails()
        }

        private fun submitColombiaInvoice(
            instance: InvoiceBottomSheet,
            it: View
        ) {
            instance.postFacturaDetails()
        }
        // Marks the form valid only when the RUC is valid and every required field has a value.
        private fun validatePeruFields(instance: InvoiceBottomSheet, it: Boolean?) {
            // A null flag or a false flag returns without touching isAllFieldValid.
            it?.let { shouldValidate ->

                if (shouldValidate) {
                    val ocupationSpinner: PaymentCustomSpinner? =
                        instance.getFieldByLabel(instance.getString(R.string.industry_name)) as? PaymentCustomSpinner
                    val ocupationKey: SpinnerData? = ocupationSpinner?.getSelectedData()

                    val departmentSpinner: PaymentCustomSpinner? =
                        instance.getFieldByLabel(instance.getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner
                    val department: String? = departmentSpinner?.getSelectedItem()

                    val provinceSpinner: PaymentCustomSpinner? =
                        instance.getFieldByLabel(instance.getString(R.string.province_label_with_colon)) as? PaymentCustomSpinner
                    val province: String? = provinceSpinner?.getSelectedItem()

                    val districtSpinner: PaymentCustomSpinner? =
                        instance.getFieldByLabel(instance.getString(R.string.district_label_with_colon)) as? PaymentCustomSpinner
                    val district: String? = districtSpinner?.getSelectedItem()

                    // If the binding or the RUC field is null, the form is reported invalid.
                    instance.viewDataBinding?.customEditTextRuc?.let {
                        if (it.isFieldValid()) {
                            if ((instance.paymentViewModel.isInValidBusiness().value?.isNotEmpty()).orFalse()) {
                                if ((ocupationKey?.label?.isNotEmpty()).orFalse()) {
                                    if ((instance.paymentViewModel.isInValidDirection().value?.isNotEmpty()).orFalse()) {
                                        if ((department?.isNotEmpty()).orFalse()) {
                                            if ((province?.isNotEmpty()).orFalse()) {
                                                if ((district?.isNotEmpty()).orFalse()) {
                                                    if ((instance.paymentViewModel.isInValidContact().value?.isNotEmpty()).orFalse()) {
                                                        if ((instance.paymentViewModel.isInValidPhone().value?.isNotEmpty()).orFalse()) {
                                                            if ((instance.paymentViewModel.isInValidEmail().value?.isNotEmpty()).orFalse()) {
                                                                instance.paymentViewModel.isAllFieldValid().i(true)
                                                                // Returning here skips the false below, so true is
                                                                // reported only when every check passes.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    instance.paymentViewModel.isAllFieldValid().i(false)
                }
            }
        }
    }

    private fun initObserverForPeru() {
        // Validation runs again on every invoiceDataChanged emission. It is tied to
        // viewLifecycleOwner, so the observer is removed together with the view.
        paymentViewModel.invoiceDataChanged.observe(
            viewLifecycleOwner,
            Observer { validatePeruFields(this, it) }
        )
        viewDataBinding?.btnSubmit?.clickWithDebounce({ submitPeruInvoice(this, it) })
    }

    private fun initSpinnersForChile() {
        // The component list and the containers are emptied before the fields are built again, so
        // a repeated call starts from empty.
        componentList.clear()
        viewDataBinding?.spinnerContainerIndustry?.removeAllViews()
        viewDataBinding?.spinnerFieldsLayout?.removeAllViews()
        createIndustrySpinnerField()
        createSpinnerFields()

        // Industry options cached in the view model are reused. A fetch happens only when the
        // cache is null or empty.
        if (paymentViewModel.industrySpinnerData.value.isNullOrEmpty()) {
            getIndustryDropDownData(getString(R.string.industry_name))
        } else {
            val ocupationSpinnerData: List<SpinnerData>? =
                paymentViewModel.industrySpinnerData.getValue()
            (getFieldByLabel(getString(R.string.industry_name)) as? PaymentCustomSpinner)
                ?.let {
                    // If no industry spinner is found under that label, the cached data is not
                    // applied.
                    ocupationSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }

        }

        // Region options are reused from the view model when present. Otherwise they are requested
        // for the region field.
        if (paymentViewModel.regionData.value.isNullOrEmpty()) {
            getRegionComunaDropDownData(getString(R.string.region_title))
        } else {
            val regionSpinnerData: List<SpinnerData>? =
                paymentViewModel.regionData.getValue()
            (getFieldByLabel(getString(R.string.region_title)) as? PaymentCustomSpinner)
                ?.let {
                    regionSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }

        // Zone changes are observed only when marketplace checkout is enabled.
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
            observeZoneChanges()
        }
    }

    private fun initSpinnersForColombia() {
        // Here only spinnerFieldsLayout is emptied, while the Chile and Peru setups also empty
        // spinnerContainerIndustry.
        componentList.clear()
        viewDataBinding?.spinnerFieldsLayout?.removeAllViews()
        createIndustrySpinnerField()
        createAddressSpinnerFieldsForColombia()

        if (paymentViewModel.industrySpinnerData.value.isNullOrEmpty()) {
            getIndustryDropDownData(getString(R.string.industry_name))
        } else {
            val ocupationSpinnerData: List<SpinnerData>? =
                paymentViewModel.industrySpinnerData.getValue()
            (getFieldByLabel(getString(R.string.industry_name)) as? PaymentCustomSpinner)
                ?.let {
                    ocupationSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }

        if (paymentViewModel.departmentSpinnerData.value.isNullOrEmpty()) {
            // Colombian departments are fetched through the same loader as Peru, keyed by the
            // department label.
            getDropDownDataForPeru(getString(R.string.department_label_with_colon))
        } else {
            val regionSpinnerData: List<SpinnerData>? =
                paymentViewModel.departmentSpinnerData.getValue()
            (getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner)
                ?.let {
                    regionSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }

        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
            observeZoneChanges()
        }
    }

    private fun initSpinnersForPeru() {
        // The component list and both containers are emptied before the industry and Peruvian
        // address spinners are rebuilt.
        componentList.clear()
        viewDataBinding?.spinnerContainerIndustry?.removeAllViews()
        viewDataBinding?.spinnerFieldsLayout?.removeAllViews()
        createIndustrySpinnerField()
        createAddressSpinnerFieldsForPeru()

        if (paymentViewModel.industrySpinnerData.value.isNullOrEmpty()) {
            getIndustryDropDownData(getString(R.string.industry_name))
        } else {
            val ocupationSpinnerData: List<SpinnerData>? =
                paymentViewModel.industrySpinnerData.getValue()
            (getFieldByLabel(getString(R.string.industry_name)) as? PaymentCustomSpinner)
                ?.let {
                    ocupationSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }

        // Department options are reused from the view model when present. Otherwise they are
        // requested for the department field.
        if (paymentViewModel.departmentSpinnerData.value.isNullOrEmpty()) {
            getDropDownDataForPeru(getString(R.string.department_label_with_colon))
        } else {
            val regionSpinnerData: List<SpinnerData>? =
                paymentViewModel.departmentSpinnerData.getValue()
            (getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner)
                ?.let {
                    regionSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }
        // Zone changes are observed only when marketplace checkout is enabled.
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
            observeZoneChanges()
        }
    }

}
