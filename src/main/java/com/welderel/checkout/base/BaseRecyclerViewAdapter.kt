/*
 * RecyclerView adapter base that keeps its items in one ArrayList and reports changes to the view.
 * Binding is handed to BaseViewHolder.onBind with just the position; other holder types are left
 * unbound.
 */
package com.welderel.checkout.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<E> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemList: ArrayList<E> = arrayListOf()

    /**
     * An ArrayList argument is kept by reference, so later changes to it show here; other lists
     * are copied. No change is notified.
     */
    fun setItems(itemList: List<E>) {
        if (itemList is ArrayList<E>) {
            this.itemList = itemList
        } else {
            this.itemList = ArrayList(itemList)
        }
    }

    /**
     * Replaces the contents: the list is cleared first, null leaves it empty, and a full refresh
     * is notified either way.
     */
    open fun addItems(resultList: ArrayList<E>?) {
        clearItems()
        if(resultList != null) {
            itemList.addAll(resultList)
        }
        notifyDataSetChanged()
    }

    open fun addItems(resultList: List<E>?) {
        clearItems()
        if(resultList != null) {
            itemList.addAll(resultList)
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        itemList.clear()
    }

    open fun clearItemsNotifyAdapter() {
        clearItems()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Each item is found by equals at its first match; items not in the list give -1 and are
     * skipped.
     */
    fun notifyItemChanged(vararg items: E) {
        items.forEach { item ->
            val itemPosition = itemList.indexOf(item)

            if (itemPosition >= 0 && itemPosition < itemList.size) {
                notifyItemChanged(itemPosition)
            }
        }
    }

    fun notifyItemRemoved(item: E) {
        val itemPosition = itemList.indexOf(item)

        if (itemPosition >= 0 && itemPosition < itemList.size) {
            itemList.remove(item)
            notifyItemRemoved(itemPosition)
            // Rebinds the shifted tail: with five items, removing index 1 leaves four and notifies
            // the range from 1 with count 3.
            notifyItemRangeChanged(itemPosition, itemList.size - itemPosition)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is BaseViewHolder) {
            viewHolder.onBind(position)
        }
    }
}
