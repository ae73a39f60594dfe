/*
 * Shows the coupon block and turns its actions into Events that hold a Pair of an event kind and a
 * coupon item. The view calls the enter and remove callbacks through the listener interface. This
 * holder wires the apply tap itself and reads the typed code straight from the text field.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import checkout.CheckoutViewState
import common.CouponViewState
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.Event
import app.databinding.CheckoutCouponBinding
import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapterItem
import com.solvelia.checkoutv2.presentation.listener.CouponComponentEvent
import com.solvelia.checkoutv2.presentation.listener.ICouponComponentListener

/**
 * Coupon View Holder
 */
class CouponViewHolder(private val couponComponent: CheckoutCouponBinding,
                       private val couponComponentListener: MutableLiveData<Event<Pair<CouponComponentEvent, SolveliaCouponAdapterItem>>>)
  : CheckoutBaseViewHolder(couponComponent.root), ICouponComponentListener {

  override fun bind(viewState: CheckoutViewState, position: Int) {
    if (viewState is CouponViewState) {
      couponComponent.couponView.setCouponComponentViewState(viewState)
      // Assigned on each bind, so callbacks from a recycled view reach the holder it is currently
      // bound to.
      couponComponent.couponView.iCouponComponentListener = this
      couponComponent.couponView.binding.tvApplyCoupon.setOnClickListener {
        onApplyCouponClick()
      }
      // Giving the layout a listener makes it clickable, so taps on its empty area stop here and
      // do not reach views beneath it.
      couponComponent.couponView.binding.applyCouponConstraintLayout.setOnClickListener {
        onEmptyClick()
      }
    }
  }

  override fun onEnterCouponClick() {
    // The item is a placeholder with all three fields empty; observers use only the event kind.
    couponComponentListener.value = Event(Pair(CouponComponentEvent.ENTER_COUPON, SolveliaCouponAdapterItem("", "", "")))
  }

  override fun onRemoveCouponClick(solveliaCouponAdapterItem: SolveliaCouponAdapterItem) {
    couponComponentListener.value = Event(Pair(CouponComponentEvent.REMOVE_COUPON, solveliaCouponAdapterItem))
  }

  private fun onApplyCouponClick() {
    // The title holds the typed code with every whitespace character removed, so " AB 12 " becomes
    // "AB12"; the id and price are empty.
    couponComponentListener.value = Event(Pair(CouponComponentEvent.APPLY_COUPON, SolveliaCouponAdapterItem(id = "",
      title = couponComponent.couponView.binding.etEnterCoupon.text.toString().replace("""\s""".toRegex(), ""),
      price = "")))
  }

  // Click is consumed without any action
  private fun onEmptyClick() {}

}
