/*
 * Row holder for the load-more footer; keeps the adapter and toggle binding for click handling.
 */
package app.orders

import app.databinding.ProgressToggleBinding
import androidx.recyclerview.widget.RecyclerView

class LoadMoreViewHolder(val adapter: OrderListAdapter, val binding: ProgressToggleBinding) : RecyclerView.ViewHolder(binding.root)
