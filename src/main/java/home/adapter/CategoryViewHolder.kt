/*
 * Pairs a row's data binding with its owning adapter, using the binding root as the item view.
 */
package home.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class CategoryViewHolder(
    val adapter: CategoryPodAdapter,
    val view: ViewDataBinding): RecyclerView.ViewHolder(view.root)
