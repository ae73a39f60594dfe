/*
 * Wraps a loading indicator binding, using its root view as the row view.
 */
package app.helpcenter.orderlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingIndicatorBinding

class OrderListViewHolder(val binding: LoadingIndicatorBinding) : RecyclerView.ViewHolder(binding.root) {

}
