/*
 * Inflates a LoopingPagerBinding from the parent's context, without attaching it, and wraps it
 * with the click listener in a HomeMultiViewHolder, the holder type HomeFooterViewHolderFactory
 * fills with another layout.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.databinding.LoopingPagerBinding
import app.dashboard.viewmodel.HomeMultiViewHolder

object HomeViewHolderFactory {

    fun createHomeViewHolder(viewGroup: ViewGroup, homeClickListener: Marker): HomeMultiViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        val segmentBinding = LoopingPagerBinding.inflate(inflater, viewGroup, false)
        return HomeMultiViewHolder(segmentBinding, homeClickListener)
    }
}
