/*
 * Supplies the order list's paging footer: each holder is inflated from the footer layout, and
 * binding sets its loading flag, so the progress bar shows only while the next page loads.
 */
package app.helpcenter.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.solvelia.R

/** The order list's footer: a progress bar while the next page loads. */
class OrderLoadStateAdapter : LoadStateAdapter<OrderListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = OrderListViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_load_state_footer, parent, false)
    )

    override fun onBindViewHolder(holder: OrderListViewHolder, loadState: LoadState) {
        // Only LoadState.Loading sets the flag; NotLoading and Error both clear it.
        holder.binding.setLoading(loadState is LoadState.Loading)
        // Applies the flag right away instead of on the next frame, so a recycled holder does not
        // briefly show its old state.
        holder.binding.executePendingBindings()
    }
}
