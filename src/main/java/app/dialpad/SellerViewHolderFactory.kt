/*
 * Inflates a ListItemsBindingBase against the parent without attaching it, and returns a
 * VendorItemsViewHolder holding that binding, the click listener and the seller name.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.databinding.ListItemsBindingBase
import app.dashboard.viewmodel.VendorItemsViewHolder

object SellerViewHolderFactory {

    fun createSellerViewHolder(viewGroup: ViewGroup, homeClickListener: Marker, sellerName: String): VendorItemsViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        val segmentBinding = ListItemsBindingBase.inflate(inflater, viewGroup, false)
        return VendorItemsViewHolder(segmentBinding, homeClickListener, sellerName)
    }
}
