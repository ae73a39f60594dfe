/*
 * Base holder whose bind gets the item and its adapter position.
 */
package com.welderel.checkout.payment.ui.pse

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T, position: Int)
}
