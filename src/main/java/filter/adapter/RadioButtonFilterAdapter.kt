/*
 * Lists radio-button filter items and tracks the checked one in checkedPosition. ItemClickListener
 * updates that position on a click, and holder creation resets it from each model's isChecked
 * flag. When there are more than five items, the count is visibleLimit.
 */
package filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.base.BaseViewHolder2
import app.databinding.RadioItemBinding
import app.productlist.domain.MultiTypeViewHolder
import app.ui.base.ItemListAdapter
import java.lang.System
import com.solvelia.ui.filters.model.RadioButtonFilterItemModel
import filter.holder.FilterItemViewHolder

class RadioButtonFilterAdapter(val listener: FilterItemViewHolder) : ItemListAdapter(){
    /**
     * This limit applies only when there are more than five items. With 8 items the count is 5
     * until visibleLimit is raised, while with 3 items it stays 3 whatever the limit is.
     */
    var visibleLimit = 5
    /**
     * -1 means no item is checked.
     */
    var checkedPosition = -1

    override fun getItemCount(): Int {
        return if(itemList.isNotEmpty()){
            if(itemList.size>5) visibleLimit else itemList.size
        }else{
            0
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder2 {
        val binding = RadioItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
        // The scan runs every time a holder is created, and the last checked item wins. If no
        // model is checked, the earlier value is kept. Every item must be a
        // RadioButtonFilterItemModel.
        for ((position,model) in itemList.withIndex()){
          if((model as RadioButtonFilterItemModel).isChecked)
            checkedPosition = position
        }
        return MultiTypeViewHolder(this, binding)
    }

}
