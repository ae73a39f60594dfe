/*
 * Base holder for checkout list rows; each subclass binds a generic CheckoutViewState and checks
 * its type itself.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import checkout.CheckoutViewState
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for Checkout View Holder
 */
abstract class CheckoutBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  abstract fun bind(viewState: CheckoutViewState, position: Int)
}
