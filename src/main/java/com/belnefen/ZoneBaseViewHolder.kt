/*
 * RecyclerView holder base whose subclasses bind the item at an adapter position.
 */
package com.belnefen

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ZoneBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(position: Int)
}
