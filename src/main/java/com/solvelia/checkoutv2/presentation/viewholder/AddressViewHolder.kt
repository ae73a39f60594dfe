/*
 * Shows the checkout address block and reports taps on its edit and add controls as events posted
 * to a shared LiveData. Each bind installs new click listeners that capture the bound state, so a
 * recycled holder reports the state it was given last.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import checkout.CheckoutViewState
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.Event
import app.databinding.CheckoutAddressBinding
import app.marker.AddressCheckoutViewState
import com.solvelia.checkoutv2.presentation.listener.AddressComponentEvent

/**
 * Address View Holder
 */
class AddressViewHolder(private val addressComponent: CheckoutAddressBinding,
                        private val addressComponentListener: MutableLiveData<Event<Pair<CheckoutViewState, AddressComponentEvent>>>)
  : CheckoutBaseViewHolder(addressComponent.root) {

  override fun bind(viewState: CheckoutViewState, position: Int) {
    // Any other view state type leaves the view and its previous click listeners untouched.
    if (viewState is AddressCheckoutViewState) {
      addressComponent.addressView.setAddressComponentViewState(viewState)

      addressComponent.addressView.binding.tvAddressEdit.setOnClickListener {
        onAddressEditClick(viewState)
      }
      addressComponent.addressView.binding.tvPhoneEdit.setOnClickListener {
        onPhoneEditClick(viewState)
      }
      addressComponent.addressView.binding.tvPhoneAdd.setOnClickListener {
        onPhoneEditButtonClick(viewState)
      }
    }
  }

  private fun onPhoneEditClick(viewState: CheckoutViewState) {
    // Each event is a Pair of the bound view state and the event, wrapped in an Event.
    addressComponentListener.value = Event(Pair(viewState, AddressComponentEvent.PHONE_EDIT))
  }

  private fun onAddressEditClick(viewState: CheckoutViewState) {
    addressComponentListener.value = Event(Pair(viewState, AddressComponentEvent.ADDRESS_EDIT))
  }

  /**
   * Posts the same PHONE_EDIT event as onPhoneEditClick, so observers cannot tell the add button
   * from the edit link. Setting value directly requires the main thread, where click callbacks
   * run.
   */
  private fun onPhoneEditButtonClick(viewState: CheckoutViewState) {
    addressComponentListener.value = Event(Pair(viewState, AddressComponentEvent.PHONE_EDIT))
  }
}
