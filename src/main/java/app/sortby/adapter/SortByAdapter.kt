/*
 * Shows sort options in a RecyclerView. Each row's view holder gets this adapter as its tap
 * callback. A tap writes the chosen index to the activity, reports the sort type with a direction,
 * calls onBackPressed, and clears selection on every other row. Both items and activity are set
 * from outside, and activity may stay null.
 */
package app.sortby.adapter

import analytics2.PlpSortByClick
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortByItemBinding
import app.recycler.BaseDeliveryViewHolder
import app.sortby.viewholder.SortByViewHolder
import com.solvelia.ui.sortby.SortByActivity
import com.solvelia.ui.sortby.model.ItemSortByModel

class SortByAdapter : RecyclerView.Adapter<BaseDeliveryViewHolder>(),
    ItemSortByModel.OnSortByItemClicked {
    var items = ArrayList<ItemSortByModel>()
    /**
     * When this is null, a tap only clears the other rows' selection, with no tracking or
     * navigation.
     */
    var activity: SortByActivity? = null

    override fun onSortByItemClicked(position: Int) {
        activity?.apply {
            // Positions 0 to 4 are stored unchanged, and any other position, such as 7, stores -1.
            sortIndex = when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> -1
            }

            // Called after sortIndex is assigned, so anything it reads from sortIndex sees the new
            // value.
            val sortType = this.getSortType()

            // Only index 1 is a descending sort
            eventTracker.trackSortBy(
                PlpSortByClick(
                    sortType,
                    if (sortIndex == 1) "desc" else "asc"
                )
            )

            onBackPressed()
        }

        // Runs even when activity is null. The tapped row's isSelected is left as it is, and every
        // other row is set to false.
        items.forEachIndexed { index, model ->
            if (position != index)
                model.isSelected.set(false)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseDeliveryViewHolder, position: Int) {
        holder.onViewTypeBind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SortByItemBinding.inflate(inflater, parent, false)
        return SortByViewHolder(binding, this)
    }
}
