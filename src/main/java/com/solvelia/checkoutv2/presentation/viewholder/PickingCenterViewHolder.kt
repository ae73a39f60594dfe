/*
 * Hands a checkout view state to the picking-center view in the bound layout, but only when the
 * state is a PickingCenterCheckoutViewState.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import app.databinding.PickingCenterBinding
import app.marker.PickingCenterCheckoutViewState
import checkout.CheckoutViewState

/**
 * ViewHolder del checkout para el bloque de retiro (picking center).
 */
class PickingCenterViewHolder(private val pickingCenterComponent: PickingCenterBinding) :
    CheckoutBaseViewHolder(pickingCenterComponent.root) {

    override fun bind(viewState: CheckoutViewState, position: Int) {
        // Any other state type is ignored, and the view keeps whatever it showed before.
        if (viewState is PickingCenterCheckoutViewState) {
            pickingCenterComponent.pickingCenterView.setPickingCenterComponentViewState(viewState)
        }
    }
}
