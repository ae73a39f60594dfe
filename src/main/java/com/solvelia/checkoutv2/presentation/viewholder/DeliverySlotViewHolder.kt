/*
 * Shows a delivery slot row and posts the bound view state as an Event when the slot is tapped.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import checkout.CheckoutViewState
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.Event
import app.databinding.DeliverySlotBinding
import app.marker.DeliverySlotCheckoutViewState

/**
 * Delivery slot View Holder
 */
class DeliverySlotViewHolder(private val deliverySlotComponent: DeliverySlotBinding,
                             private val deliverySlotListener: MutableLiveData<Event<Any>>)
  : CheckoutBaseViewHolder(deliverySlotComponent.root) {

  override fun bind(viewState: CheckoutViewState, position: Int) {
    if (viewState is DeliverySlotCheckoutViewState) {
      deliverySlotComponent.slotView.setDeliverySlotComponentViewState(viewState)
      deliverySlotComponent.slotView.setOnClickDeliverySlot {
        onDeliverySlotClick(viewState)
      }
    }
  }

  private fun onDeliverySlotClick(viewState: CheckoutViewState) {
    // The LiveData holds Event<Any>, so observers must cast the payload back to a view state.
    deliverySlotListener.value = Event(viewState)
  }

}
