/*
 * Forwards delivery option list clicks to the shipping delivery options fragment and its view
 * model, and adds analytics events for slot changes and other-person pickup. The only state kept
 * here is the split-adapter flag. It is set and read through the listener interface, and no other
 * method of this class uses it.
 */
package com.welderel.checkout.shipping.ui

import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.analytics.ShippingUserEvent
import com.welderel.checkout.shipping.model.ShippingDeliveryOption

class DeliveryOptionClickListenerImpl(private val fragment: ShippingDeliveryOptionsFragment) :
    DeliveryOptionClickListener {

    /**
     * Starts false and changes only through setIsLaunchedFromSplitAdapter.
     */
    private var mIsLaunchedFromSplitAdapter: Boolean = false
    override fun onShippingDeliveryOptionClicked(deliveryOption: ShippingDeliveryOption) {
        // ShippingStaticSupplier(10) is cast to a no-argument function and passed as the callback
        // argument.
        fragment.onDeliveryMethodSelected(deliveryOption, ShippingStaticSupplier(10) as () -> Unit)
    }

    override fun onDeleteOtherPersonPickupClicked(option: ShippingDeliveryOption) {
        // The second and third parameters keep their defaults.
        fragment.onActionDeliveryMethodSelected(option, isDeleteOtherPersonPickup = true)
    }

    override fun onChangeSlotClicked(deliveryOption: ShippingDeliveryOption) {
        fragment.onChangeSlotClicked(deliveryOption)
        // The event is tracked only when getUserEventFrom maps this option to one. A null result
        // records nothing, though the slot change has already been forwarded.
        fragment.deliveryOptionsViewModel.run {
            getUserEventFrom(deliveryOption)?.let { trackUserEventBasedOn(it) }
        }
    }

    override fun onCcOtherPersonPickupClicked(deliveryOption: ShippingDeliveryOption) {
        // The fragment is told about the click first, and then the CC_OTHER_PERSON_PICKUP event is
        // tracked.
        fragment.onCcOtherPersonPickupClicked(deliveryOption, ShippingStaticSupplier(9) as () -> Unit)
        fragment.deliveryOptionsViewModel.trackUserEventBasedOn(
            ShippingUserEvent.CC_OTHER_PERSON_PICKUP
        )
    }

    override fun onDeliveryGroupDeleteClick(deliveryGroupId: String?) {
        fragment.showDeleteConfirmationDialog(deliveryGroupId)
    }

    override fun setIsLaunchedFromSplitAdapter(isLaunchedFromSplitAdapter: Boolean) {
        mIsLaunchedFromSplitAdapter = isLaunchedFromSplitAdapter
    }

    override fun isLaunchedFromSplitAdapter(): Boolean = mIsLaunchedFromSplitAdapter

}
