/*
 * Abstract RecyclerView adapter that keeps a list of arbitrary items and hands binding to each
 * BaseViewHolder2 by position. addItems replaces the contents, updateItems appends, and clearItems
 * empties the list, each sending an adapter notification so the list and the RecyclerView stay in
 * step. Errors raised during updates are logged, not thrown.
 */
package app.ui.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger2

abstract class ItemListAdapter : RecyclerView.Adapter<BaseViewHolder2>() {

    val itemList: ArrayList<Any> = arrayListOf()



    @SuppressLint("NotifyDataSetChanged")
    open fun addItems(list: MutableList<Any>?) {
        try {
            clearItems()
            list?.let {
                itemList.addAll(list)
            }

            notifyDataSetChanged()
        } catch (e: IndexOutOfBoundsException) {
            Logger2.error()
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        itemList.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getItemCount(): Int {
        return itemList.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(resultList: MutableList<Any>) {
        try {
            // If either list is empty, the contents are fully reset; otherwise, with 5 items
            // already held and 3 arriving, an insert of 3 items at position 5 is notified.
            if (resultList.isEmpty() || itemList.isEmpty()) {
                clearItems()
                itemList.addAll(resultList)
                notifyDataSetChanged()
            } else {
                val dataSize = itemList.size
                itemList.addAll(resultList)
                notifyItemRangeInserted(dataSize, resultList.size)
            }
            Logger2.debug()
        } catch (e: Exception) {
            Logger2.error()
        }

    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder2, position: Int) {

        baseViewHolder.onBind(position)
    }

}
