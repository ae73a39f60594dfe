/*
 * Inflates a ProfileHeaderBinding from the parent's context and wraps it, together with the click
 * listener, in a HomeMultiViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.databinding.ProfileHeaderBinding
import app.dashboard.viewmodel.HomeMultiViewHolder

object HomeFooterViewHolderFactory {

    fun createHomeFooterViewHolder(viewGroup: ViewGroup, homeClickListener: Marker): HomeMultiViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        // Passing false lets viewGroup supply layout params without adding the inflated view to
        // it.
        val segmentBinding = ProfileHeaderBinding.inflate(inflater, viewGroup, false)
        return HomeMultiViewHolder(segmentBinding, homeClickListener)
    }
}
