/*
 * Abstract adapter holding a replaceable list of items. updateDataList swaps in new contents and
 * refreshes every row, and each bind calls both holder hooks with the position and the item at
 * that position.
 */
package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseDeliveryViewHolder

abstract class ObjectListAdapter : RecyclerView.Adapter<BaseDeliveryViewHolder>() {

    var list = ArrayList<Any>()


    fun clearDataList() {
        list.clear()
    }

    override fun getItemCount() = list.size


    fun updateDataList(list: List<Any>) {
        clearDataList()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(baseViewHolder: BaseDeliveryViewHolder, position: Int) {
        baseViewHolder.onBind(position)
        baseViewHolder.onViewTypeBind(position, list[position])
    }
}
