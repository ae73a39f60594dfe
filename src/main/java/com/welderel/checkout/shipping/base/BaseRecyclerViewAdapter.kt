/*
 * A generic RecyclerView adapter that holds its rows in the public mutable itemList and hands
 * binding to BaseViewHolder.onBind. addAllItems appends to the list, while addItems replaces it.
 */
package com.welderel.checkout.shipping.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<E> : RecyclerView.Adapter<BaseViewHolder<E>>() {

    var itemList: MutableList<E> = mutableListOf()

    /**
     * A null list adds nothing, but the adapter is still notified.
     */
    open fun addAllItems(resultList: List<E>?) {
        resultList?.let {
            itemList.addAll(it)
        }
        notifyDataSetChanged()
    }

    open fun addItems(resultList: List<E>?) {
        clearItems()
        resultList?.let {
            itemList.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * This does not notify the adapter, so callers must do that themselves.
     */
    fun clearItems() {
        itemList.clear()
    }

    open fun clearItemsNotifyAdapter() {
        clearItems()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<E>, position: Int) = holder.onBind(itemList[position])

    override fun getItemCount(): Int = itemList.size

    /**
     * Each item is found with indexOf, which uses equals and takes the first match. Items not in
     * the list give -1 and are skipped.
     */
    fun notifyItemChanged(vararg items: E) {
        items.forEach { item ->
            val index = itemList.indexOf(item)
            if (index in 0 until itemList.size) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * After removal, the rows from index to the end are rebound so their positions update. For
     * example, removing index 2 from 5 rows rebinds the range (2, 2).
     */
    fun notifyItemRemoved(item: E) {
        val index = itemList.indexOf(item)
        if (index in 0 until itemList.size) {
            itemList.remove(item)
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, itemList.size - index)
        }
    }
}
