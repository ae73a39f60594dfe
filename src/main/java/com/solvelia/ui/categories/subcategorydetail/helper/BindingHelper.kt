/*
 * Exposes an updateItemModelList data-binding attribute that replaces the contents of a
 * RecyclerView's CategoryDetailItemsAdapter by clearing it and then appending the given list.
 */
package com.solvelia.ui.categories.subcategorydetail.helper

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.categories.Children
import com.solvelia.ui.categories.subcategorydetail.adapter.CategoryDetailItemsAdapter

class BindingHelper {
    companion object {
        @JvmStatic
        @BindingAdapter("updateItemModelList")
        fun updateCategoryItemModelList(recyclerView: RecyclerView,itemList: List<Children>) {
            // With no adapter attached this does nothing, but an adapter of another type throws
            // ClassCastException.
            val adapter = recyclerView.adapter as CategoryDetailItemsAdapter?
            adapter?.apply {
                clearDataList()
                updateDataList(itemList)
            }
        }
    }
}
