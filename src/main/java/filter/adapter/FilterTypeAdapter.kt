/*
 * Turns a list of filter models into rows, one layout per filter type. getItemViewType maps each
 * item's filterType to an integer, and onCreateViewHolder uses that integer to pick a binding and
 * a holder class. The holders share this adapter's itemList and the activity reference. Range rows
 * also get parentActivity and key.
 */
package filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.CategoryListBinding2
import app.databinding.ExpandableListBinding
import app.databinding.RangeSeekbarBaseBinding
import app.databinding.RecyclerTitleBinding
import app.databinding.ViewModelListBinding
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.filters.model.BaseFilterModel
import filter.holder.FilterItemViewHolder
import filter.holder.FilterViewHolder

class FilterTypeAdapter : ItemListAdapter() {
    /**
     * activity, parentActivity and key are passed to holders when they are built, so set them
     * before the list creates views; a later assignment does not reach holders that already exist.
     */
    var activity: FilterActivity? = null
    var parentActivity: FilterActivity? = null
    var key: String? = null
    /**
     * Every item must be a BaseFilterModel, or the cast throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return   (itemList[position] as BaseFilterModel).filterType().value()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder2 {
       // If viewType matches none of the five filter types, the return reads an unset lateinit and
       // throws UninitializedPropertyAccessException.
       lateinit var viewHolder : BaseViewHolder2
       if(viewType==BaseFilterModel.FilterType.BUTTON_FILTER.value()){
           val binding = RecyclerTitleBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
           viewHolder = FilterViewHolder(binding,itemList,activity)
       }else if(viewType==BaseFilterModel.FilterType.SWITCH_FILTER.value()){
           val binding = ViewModelListBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
           viewHolder = FilterViewHolder(binding,itemList,activity)
       }else if(viewType==BaseFilterModel.FilterType.CHECKBOX_FILTER.value()){
           val binding = CategoryListBinding2.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
           // Checkbox, radio and range rows use FilterItemViewHolder, while button and switch rows
           // use FilterViewHolder.
           viewHolder = FilterItemViewHolder(binding,itemList,activity)
       }else if(viewType==BaseFilterModel.FilterType.RADIO_BUTTON_FILTER.value()){
           val binding = ExpandableListBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
           viewHolder = FilterItemViewHolder(binding,itemList,activity)
       }else if(viewType==BaseFilterModel.FilterType.RANGE_FILTER.value()){
           val binding = RangeSeekbarBaseBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
           viewHolder = FilterItemViewHolder(binding,itemList,activity,parentActivity,key)
       }
       return viewHolder
    }
}
