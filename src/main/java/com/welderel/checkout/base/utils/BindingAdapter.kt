/*
 * View extensions that fill a RecyclerView adapter and set a view's enabled or selected state.
 */
package com.welderel.checkout.base.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.base.BaseRecyclerViewAdapter

fun <E> RecyclerView.addRecyclerViewItems(items: List<E>) {
    // Only an ArrayList reaches addItems, and only when the adapter is a BaseRecyclerViewAdapter;
    // any other list or adapter is ignored.
    if (items is ArrayList<E>) {
        (adapter as? BaseRecyclerViewAdapter<E>)?.addItems(items)
    }
}

fun View.setEnabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

fun View.setSelected(selected: Boolean) {
    this.isSelected = selected
}
