/*
 * Shows the receiver screen for the dispatch express delivery option, binding its layout to
 * DispatchExpressViewModel through the dispatchExpressViewModel binding variable. During
 * onViewCreated it hands the receiver list to the base class, shows the toolbar and routes the
 * address edit and change taps to itself. It then calls fillData, which copies the selected
 * delivery method's charge and description into the view model's observable fields and stores its
 * promise and group ids as request info.
 */
package com.welderel.checkout.shipping.dispatchexpress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentDispatchExpressReceiverCcBinding
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment
import core.mobile.shipping.model.RequestedByDeliveryInfo

class DispatchExpressReceiverFragment :
    BaseDeliveryOptionFragment<FragmentDispatchExpressReceiverCcBinding, DispatchExpressViewModel>(),
    View.OnClickListener {

    private val dispatchExpressViewModel by viewModels<DispatchExpressViewModel> { viewModelFactory }

    override fun getBindingVariable(): Int =
        BR.dispatchExpressViewModel

    override fun getViewModel(): DispatchExpressViewModel =
        dispatchExpressViewModel

    override fun getLayoutId(): Int =
        R.layout.fragment_dispatch_express_receiver_cc

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(7)
            .withTitle(R.string.dispatch_title)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated runs, so the base class already holds the list during its
        // own setup; a null binding leaves the field unchanged.
        viewDataBinding?.deliveryReceiverList?.let { deliveryOptionsRecyclerView = it }
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        // The icon and the text both go to this fragment as its click listener, with taps
        // debounced.
        viewDataBinding?.layoutDispatchAddress?.imgEdit?.clickWithDebounce(this)
        viewDataBinding?.layoutDispatchAddress?.txtAddressChange?.clickWithDebounce(this)
        fillData()
    }

    override fun fillData() {
        // Setting the observable fields pushes the method's values into the bound layout.
        viewModel.deliveryCharge.set(viewModel.deliveryMethod.deliveryCharge)
        viewModel.deliveryDescription.set(viewModel.deliveryMethod.deliveryDescription)

        val deliveryGroupId = dispatchExpressViewModel.deliveryMethod.deliveryGroupId
        val promiseId = dispatchExpressViewModel.deliveryMethod.promiseId
        // The promise id is passed first and the group id second.
        dispatchExpressViewModel.requestedByDeliveryInfo =
            RequestedByDeliveryInfo(promiseId, deliveryGroupId)
    }
}
