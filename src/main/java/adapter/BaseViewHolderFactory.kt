package adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [DisplayableItem]s. Subclasses create the view holder for each layoutType;
 * binding hands each holder the item at its position.
 */
abstract class BaseViewHolderFactory : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<DisplayableItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].layoutType

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder<DisplayableItem>)?.bind(items[position])
    }

    /**
     * Adds the given items after the ones already shown.
     */
    fun updateItems(newItems: List<DisplayableItem>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Shows exactly the given items, dropping the ones that are no longer in the list.
     */
    fun updateItemRemoved(newItems: List<DisplayableItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
