/*
 * Binds a seller row, reports the row's selection state to the owning seller fragment, and shows
 * the name text only for a row flagged as both first and last.
 */
package app.dashboard.viewmodel

import android.view.View
import app.databinding.SellerInfoBinding2
import app.home.SellerHomeFragment
import app.home.VendorHomeItem
import app.ui.base.HomeViewHolder
import com.solvelia.ui.home.model.HomeItemModel
import ui.sellerconfig.SellerCallbacks

class VendorTypeViewHolder(
    private val binding: SellerInfoBinding2,
    private val listener: SellerCallbacks?,
    private val isFirst: Boolean,
    private val isLast: Boolean,
) : HomeViewHolder(binding.root) {

    /**
     * The name shows only when both flags are true; any other combination hides it.
     */
    fun updateVisibility(isFirst: Boolean, isLast: Boolean) {
        if (isFirst && isLast) binding.nameText.visibility = View.VISIBLE
        else
            binding.nameText.visibility = View.GONE
    }

    /**
     * When listener is non-null it must be a SellerHomeFragment, or the cast throws.
     */
    override fun onViewTypeBind(position: Int, data: HomeItemModel) {
        val itemBinding = data as VendorHomeItem
        itemBinding.selectedVendor = listener
        binding.seller = itemBinding
        // tabState is the inverse of isSelected, or null when isSelected is null.
        val tabState = itemBinding.isSelected?.not()
        // Only an explicitly unselected row passes its subtitle. For example, false sends the
        // subtitle and true, true sends null and false, and null sends null and null.
        if (itemBinding.isSelected != null && itemBinding.isSelected == false) {
            listener?.let { (it as SellerHomeFragment).updateEvdaBex(itemBinding.subtitle, tabState) }
        } else {
            listener?.let { (it as SellerHomeFragment).updateEvdaBex(null, tabState) }
        }
        updateVisibility(isFirst, isLast)
    }
}
