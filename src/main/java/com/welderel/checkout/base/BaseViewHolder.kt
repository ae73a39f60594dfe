/*
 * Holder bound by adapter position alone, called from BaseRecyclerViewAdapter.onBindViewHolder.
 */
package com.welderel.checkout.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(position: Int)
}
