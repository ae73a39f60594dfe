/*
 * Holds the observable title, icon and selection state of one sort option. A click reports the
 * option's itemPosition to the listener, and does nothing while no listener is set.
 */
package com.solvelia.ui.sortby.model

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class ItemSortByModel {
    var sortByItemTitle: ObservableField<String> = ObservableField()
    var sortByItemIcon: ObservableField<Drawable> = ObservableField()
    var isSelected: ObservableField<Boolean> = ObservableField(false)
    var itemPosition = 0
    var onSortByItemClicked: OnSortByItemClicked? = null
    fun onSortItemClick() {
        onSortByItemClicked?.onSortByItemClicked(itemPosition)
    }

    interface OnSortByItemClicked {
        fun onSortByItemClicked(position: Int)
    }

}
