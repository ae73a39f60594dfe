/*
 * Handles clicks on list rows, with behaviour chosen by mode. Mode 0 records a radio selection in
 * a RadioButtonFilterAdapter, refreshes the list and applies the chosen item to the filter. Any
 * other mode measures where the clicked corner item sits across the screen and reports that value
 * to the adapter's visibility listener.
 */
package filter.adapter

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.productlist.domain.MultiTypeViewHolder
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.filters.model.RadioButtonFilterItemModel
import corner.ui.CornerItemViewHolder
import corner.ui.CornerVisibilityHolder

/**
 * position is fixed when the listener is built. In mode 0 checkedPosition comes from the holder's
 * current adapterPosition, but the item is read at this stored position.
 */
class ItemClickListener(val adapter: RecyclerView.Adapter<*>, val holder: ViewHolder, val position :Int,val mode :Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 ->{
                // Smart-casts the adapter; any adapter other than RadioButtonFilterAdapter throws
                // ClassCastException here.
                adapter as RadioButtonFilterAdapter
                adapter.checkedPosition = (holder as MultiTypeViewHolder).adapterPosition
                // A full refresh makes every row rebind against the new checkedPosition, so the
                // previously checked row is redrawn too.
                adapter.notifyDataSetChanged()
                val listener = adapter.listener
                val item = adapter.itemList.get(position) as RadioButtonFilterItemModel
                // The selection is stored on the filter model first. applyFilter runs only when
                // listener.activity is non-null, and that object must be a FilterActivity.
                listener.radioButtonFilterModel.selectedItem = item
                (listener.activity)?.let {
                    (it as FilterActivity).applyFilter(listener.radioButtonFilterModel, item)
                }
            }
            else -> {
                (adapter as CornerVisibilityHolder)
                (holder as CornerItemViewHolder)
                // Nothing is reported when the adapter has no visibility listener.
                adapter.visibilityListener?.let {
                    // -1 is reported when the layout manager is not a LinearLayoutManager or the
                    // item's view is not currently laid out.
                    var value=-1.0f
                    // The row must be attached to a RecyclerView; a detached row has a null parent
                    // and the cast throws.
                    val parent = holder.itemView.parent as RecyclerView
                    val layoutManager = parent.layoutManager
                    if (layoutManager is LinearLayoutManager ){
                        val layoutManager: LinearLayoutManager = layoutManager
                        val viewByPosition = layoutManager.findViewByPosition(position)
                        viewByPosition?.let {
                            // This array shadows the outer position and holds the view's on-screen
                            // x and y.
                            val position = intArrayOf(0, 0)
                            viewByPosition.getLocationOnScreen(position)
                            // The width comes from the system display metrics, not from the view's
                            // own context.
                            val width = Resources.getSystem().displayMetrics.widthPixels.toFloat()
                            // Horizontal centre of the item as a percentage of the screen width
                            value = (((position[0] + viewByPosition.width / 2f) / width)) * 100.0f
                        }
                    }
                    // Example: an item 200px wide whose left edge is at x=300 on a 1080px screen
                    // gives (300 + 100) / 1080 * 100 ≈ 37.0.
                    it.onCornerItemVisible(value)
                }
            }
        }
    }
}
