/*
 * Row holder for order rows; keeps the adapter and section list binding for binding.
 */
package app.orders

import app.databinding.SectionListBinding
import androidx.recyclerview.widget.RecyclerView

class OrderViewHolder(val adapter: OrderListAdapter, val binding: SectionListBinding) : RecyclerView.ViewHolder(binding.root)
