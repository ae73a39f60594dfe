/*
 * Shows checkbox filter items and caps the visible count at five unless isExpanded is set. Each
 * row inflates a FilterCheckboxBinding and is wrapped in a MultiTypeViewHolder that keeps a
 * reference to this adapter.
 */
package filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.base.BaseViewHolder2
import app.databinding.FilterCheckboxBinding
import app.productlist.domain.MultiTypeViewHolder
import app.ui.base.ItemListAdapter
import java.lang.System
import filter.holder.FilterItemViewHolder

/**
 * isExpanded is mutable, but changing it does not notify RecyclerView, so the new count takes
 * effect only after the list is refreshed.
 */
class CheckboxFilterAdapter(val filterViewModel: FilterItemViewHolder,var isExpanded: Boolean) : ItemListAdapter() {
    override fun getItemCount(): Int {
        // Collapsed lists show at most five items
        if(itemList.size>5 && !isExpanded){
            return 5
        }else{
            return itemList.size
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder2 {
      val v = LayoutInflater.from(viewGroup.context)
        val binding = FilterCheckboxBinding.inflate(v, viewGroup, false)
        return MultiTypeViewHolder(this,binding)
    }

}
