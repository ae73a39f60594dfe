package orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks4.OrderItemClickListener
import app.callbacks4.OrderItemViewModel
import app.databinding.RecyclerViewBinding3
import com.solvelia.R
import com.solvelia.helpcenter.presentation.orderlist.HelpCenterOrderListFragment
import com.solvelia.order.model.OrderItem

/**
 * The help centre's paged orders of one category, an order row each (as the order rows of
 * CategoryAdapter's order list); a tap on a delivery goes to [listener].
 */
class OrderListAdapter(private val listener: OrderItemClickListener) :
    PagingDataAdapter<Any, OrderListAdapter.OrderRowHolder>(OrderDiff) {

    class OrderRowHolder(val binding: RecyclerViewBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderRowHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recycler_view, parent, false)
    )

    /** The row needs the screen's preferences (prices, dates); without them it keeps its content. */
    override fun onBindViewHolder(holder: OrderRowHolder, position: Int) {
        val order = getItem(position) as? OrderItem ?: return
        val preferenceHelper = (listener as? HelpCenterOrderListFragment)?.preferenceHelper ?: return
        holder.binding.setViewModel(OrderItemViewModel(order, listener, preferenceHelper, false))
        holder.binding.executePendingBindings()
    }

    private object OrderDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as? OrderItem)?.id == (newItem as? OrderItem)?.id
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
