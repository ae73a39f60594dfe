package adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder over a data-binding layout that shows one kind of [DisplayableItem]. Subclasses
 * cast binding to their layout's binding class.
 */
abstract class BaseViewHolder<T : DisplayableItem>(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}
