/*
 * Collects a donor name for a special-product delivery option and saves it as the chosen delivery
 * details. On creation the fragment reads the product from navigation arguments and prefills the
 * name from any saved custom info. Each text or focus change in the name field reruns validation,
 * which updates the view model's isNameValid flag and the field's error. On submit with a
 * non-empty name, it fills the view model's requestedByDeliveryInfo and customInfo first, then
 * builds and sends the save request for the default address.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentSpecialProductDonateCcBinding
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment
import core.mobile.shipping.model.CustomInfo
import core.mobile.shipping.model.Donation
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.ShippingProductViewState
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.savedelivery.SavedCustomInfo

class SpecialProductDonateFragment : BaseDeliveryOptionFragment<FragmentSpecialProductDonateCcBinding, SpecialProductViewModel>(), BaseCustomEditText.CustomEditTextListener, View.OnClickListener {

    /**
     * Built with the injected viewModelFactory; getViewModel returns this same instance, so it is
     * what the layout binds.
     */
    private val specialProductViewModel by viewModels<SpecialProductViewModel> { viewModelFactory }
    private var donationproduct: ShippingProductViewState?=null

    override fun onTextChanged(label: String) {
        performValidation()
    }

    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        performValidation()
    }

   override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withTitle(R.string.donation_title).build()
    }

    override fun onClick(view: View?) {

        if (view?.id == R.id.btnSubmit) {
            // Submitting with an empty name does nothing: no error is shown and no request is
            // sent.
            if (!viewDataBinding?.edtDonorName?.getText().isNullOrEmpty()) {

                // Only the first schedule is used, and it is read as a DeliveryExpressSchedule; a
                // null or empty schedule list gives a null slotId.
                val slotId = (specialProductViewModel.deliveryMethod.deliveryDaySchedules?.firstOrNull() as DeliveryExpressSchedule?)?.slotId ?: null

                specialProductViewModel.requestedByDeliveryInfo = RequestedByDeliveryInfo(specialProductViewModel.deliveryMethod.promiseId,slotId)
                // The donor name is taken as typed, while promise expiry and delivery config come
                // from the shared deliveryOptionsViewModel.
                specialProductViewModel.customInfo = CustomInfo(Donation(viewDataBinding?.edtDonorName?.getText()),promiseExpiry = deliveryOptionsViewModel.getPromiseExpiry(),cfgDelivery = deliveryOptionsViewModel.getCfgDeliveryWith())

                // Runs after both view model fields above are assigned, so the request is built
                // from the values just entered.
                saveDeliveryOptionInfo(viewModel.getSaveDeliveryInfoRequest(deliveryOptionsViewModel.defaultAddress))
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_special_product_donate_cc
    }

    override fun getBindingVariable(): Int {
        return BR.specialProductViewModel
    }

   override  fun getViewModel(): SpecialProductViewModel {
        return specialProductViewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        show(buildToolbar())
        val args: SpecialProductDonateFragmentArgs by navArgs()
        donationproduct = args.products

        fillData()

        viewDataBinding?.btnSubmit?.setOnClickListener(this)
        viewDataBinding?.edtDonorName?.setListener(this)
        // Submit starts enabled only if the prefilled name is non-empty.
        viewDataBinding?.btnSubmit?.isEnabled = !viewDataBinding?.edtDonorName?.getText().isNullOrEmpty()
    }


    override fun fillData() {
        val savedCustomInfo = specialProductViewModel.deliveryMethod.savedDeliveryDetail.savedCustomInfo

        // The EMPTY sentinel means nothing was saved earlier, so the field keeps its current text.
        if (savedCustomInfo != SavedCustomInfo.EMPTY) {
            viewDataBinding?.edtDonorName?.setText(savedCustomInfo.donorName)
        }
    }
    private fun performValidation() {
        // Any non-empty text passes, including whitespace only.
        if (viewDataBinding?.edtDonorName?.getText()?.isNotEmpty() == true) {
            specialProductViewModel.isNameValid.set(true)
            viewDataBinding?.edtDonorName?.setErrorVisibility(false)
        } else {
            specialProductViewModel.isNameValid.set(false)
            viewDataBinding?.edtDonorName?.setErrorMessage(getString(R.string.error_invalid_name))
        }
    }

}
