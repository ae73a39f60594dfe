/*
 * Inflates a SectionHeaderBinding from the parent's context and builds a
 * VendorProductListViewHolder around it, passing the listener, seller name and analytics key
 * section through unchanged.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.databinding.SectionHeaderBinding
import app.dashboard.viewmodel.VendorProductListViewHolder

object SellerAnalyticsViewHolderFactory {

    fun createSellerAnalyticsViewHolder(viewGroup: ViewGroup, homeClickListener: Marker, sellerName: String,analyticsKeySection: String): VendorProductListViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        // Not attached to viewGroup here; the parent only provides layout params.
        val segmentBinding = SectionHeaderBinding.inflate(inflater, viewGroup, false)
        return VendorProductListViewHolder(segmentBinding, homeClickListener,sellerName,analyticsKeySection)
    }
}
