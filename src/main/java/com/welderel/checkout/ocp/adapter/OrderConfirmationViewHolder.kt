/*
 * Base holder for order-confirmation rows, each binding one component view state.
 */
package com.welderel.checkout.ocp.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState

abstract class OrderConfirmationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(viewState: FAOrderConfirmationComponentViewState)
}
