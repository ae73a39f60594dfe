/*
 * Shows a list of OrderItemModel entries in a RecyclerView, with two row kinds picked by each
 * entry's isLoadMoreFooter flag: a load-more footer or an order row. The view type is a layout
 * resource id, and onCreateViewHolder maps it back to a holder class. Order rows bind an
 * OrderItemViewModel that gets this adapter as its listener, so row clicks come back through
 * onOrderClick and onCartOption and are passed on unchanged to the optional clickListener. A
 * footer click asks the hosting OrderListFragment's view model for more orders. The adapter never
 * calls notify methods itself, so whoever changes items must do so.
 */
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressToggleBinding
import app.databinding.SectionListBinding
import app.order.OrderItemViewModel
import com.solvelia.R
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.OrderItem
import com.solvelia.orderV2.data.model.OrderItemList
import com.solvelia.orderV2.presentation.model.OrderItemModel

class OrderListAdapter(
    private val preferenceHelper: IPrefrenceHelper,
    private val clickListener: OrderItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OrderItemClickListener {

    /**
     * Public and mutable; getItemCount, getItemViewType and onBindViewHolder all index it
     * directly, so its indices are the adapter positions.
     */
    val items: ArrayList<OrderItemModel> = arrayListOf()

    var listener: CartOptionListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Footer entries map to the footer layout id and every other entry to the order layout id;
     * onCreateViewHolder treats any id other than the footer's as an order row.
     */
    override fun getItemViewType(i: Int): Int {
        return if (items[i].isLoadMoreFooter) {
            R.layout.item_order_list_footer
        } else {
            R.layout.fragment_order_current_multiple_deliveries
        }
    }

    /**
     * Passes every argument through unchanged; with a null clickListener the click is dropped.
     */
    override fun onOrderClick(
        deliveryIndex: Int,
        model: OrderItemList,
        jobId: String?,
        externalId: String?,
        isChatActive: Boolean,
        isHelpDeskVisible: Boolean,
        deliveryNumber: String?,
        isRateComment: Boolean,
        deliveryStatus: String?,
        supEnabled: ObservableField<Boolean>?
    ) {
        clickListener?.onOrderClick(
            deliveryIndex,
            model,
            jobId,
            externalId,
            isChatActive,
            isHelpDeskVisible,
            deliveryNumber,
            isRateComment,
            deliveryStatus,
            supEnabled
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Read before the when for both holder kinds, but only the order branch uses it.
        val model = items[position]
        when (viewHolder) {
            is LoadMoreViewHolder -> {
                viewHolder.binding.apply {
                    // Resets the toggle on every bind, so a reused footer holder does not show the
                    // checked state from its last use.
                    setChecked(false)
                    // The position is read at click time, since the bound position can be stale
                    // after inserts or removals. Load more runs only if that item is still the
                    // footer and the listener is an OrderListFragment.
                    label.setOnClickListener {
                        // NO_POSITION means the holder is being removed or is not laid out yet;
                        // returning here avoids indexing items with -1.
                        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        (viewHolder.adapter.items[viewHolder.adapterPosition] as? OrderItemModel)?.let {
                            if ((viewHolder.adapter.items[viewHolder.adapterPosition] as? OrderItemModel)?.isLoadMoreFooter == true)
                                (viewHolder.adapter.clickListener as? OrderListFragment)?.run { viewModel.fetchOrderFurther(orderExtra, viewHolder.adapterPosition, true) }
                        }
                    }
                }
            }

            is OrderViewHolder -> {
                val orderItemModel = model.orderItemList
                // An entry with a null orderItemList skips the binding step.
                if (orderItemModel != null) {
                    viewHolder.binding.apply {
                        // Inside apply, items is the binding's variable, not the adapter's list.
                        // Passing the adapter as listener sends clicks from the row back into this
                        // class.
                        items = OrderItemViewModel(
                            orderItemModel,
                            viewHolder.adapter,
                            viewHolder.adapter.preferenceHelper
                        )
                        // Applies the new variable right away instead of on the next frame, so the
                        // row has its content before RecyclerView measures it.
                        executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating from the parent's context keeps the RecyclerView's theme for the rows.
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_order_list_footer -> {
                // attachToParent is false because RecyclerView attaches holder views itself.
                val binding = ProgressToggleBinding.inflate(layoutInflater, parent, false)
                return LoadMoreViewHolder(this, binding)
            }

            else -> {
                val binding = SectionListBinding.inflate(layoutInflater, parent, false)
                OrderViewHolder(
                    this,
                    binding
                )
            }
        }
    }

    /**
     * Forwards the cart option event unchanged to clickListener, or drops it when that is null.
     */
    override fun onCartOption(
        id: Int,
        model: OrderItem,
        jobId: String?,
        externalId: String?,
        isChatActive: Boolean,
        isHelpDeskVisible: Boolean,
        deliveryNumber: String?,
        isRateComment: Boolean,
        _url: String?
    ) {
        clickListener?.onCartOption(
            id,
            model,
            jobId,
            externalId,
            isChatActive, isHelpDeskVisible, deliveryNumber, isRateComment, _url
        )
    }
}
