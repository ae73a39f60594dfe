/*
 * Shows the selected payment method and posts the bound view state as an Event when the whole
 * payment view is tapped.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import checkout.CheckoutViewState
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.Event
import app.databinding.CheckoutPaymentViewBinding
import payment.PaymentMethodViewState

/**
 * Payment View Holder
 */
class PaymentViewHolder(private val paymentComponent: CheckoutPaymentViewBinding,
                        private val paymentComponentListener: MutableLiveData<Event<Any>>)
  : CheckoutBaseViewHolder(paymentComponent.root) {

  override fun bind(viewState: CheckoutViewState, position: Int) {
    if (viewState is PaymentMethodViewState) {
      paymentComponent.paymentView.setSelectedPaymentViewState(viewState)

      // The listener is replaced on each bind and captures the current state. Observers receive it
      // as Any and must cast it.
      paymentComponent.paymentView.setOnClickListener {
        onPaymentClick(viewState)
      }
    }
  }

  private fun onPaymentClick(viewState: CheckoutViewState) {
    paymentComponentListener.value = Event(viewState)
  }

}
