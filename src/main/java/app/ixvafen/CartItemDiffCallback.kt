package app.ixvafen

import androidx.recyclerview.widget.DiffUtil
import adapter.DisplayableItem
import app.productlist.ProductViewItem

/**
 * Diff callback for the list items. Only pairs of product items are really compared;
 * any other pair counts as the same.
 */
object CartItemDiffCallback:DiffUtil.ItemCallback<DisplayableItem>(){

	/**
	 * Are contents the same?
	 * For two product items, compares quantity, favorite flag and stock.
	 *
	 * @param oldItem Old item
	 * @param newItem New item
	 *
	 * @return `true` when contents are the same
	 */
	override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
		// Pairs where either side is not a product item always count as equal, so those rows never
		// rebind. Product rows rebind only when quantity, favorite flag or stock changes.
		return ((oldItem !is ProductViewItem || newItem !is ProductViewItem) || (oldItem.productViewDataModel.quantity ==
				newItem.productViewDataModel.quantity &&
				oldItem.productViewDataModel.setAsFavorite == newItem.productViewDataModel.setAsFavorite &&
				oldItem.productViewDataModel.hasStock == newItem.productViewDataModel.hasStock))
	}

	/**
	 * Is the same?
	 * If both are product items, compares their IDs.
	 *
	 * @param oldItem Old item
	 * @param newItem New item
	 *
	 * @return `true` if both are the same
	 */
	override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
		// Other pairs match only when equal. Product items match by ID alone.
		return if (oldItem is ProductViewItem && newItem is ProductViewItem)
				(oldItem.productViewDataModel.id == newItem.productViewDataModel.id) else oldItem == newItem
	}
}
