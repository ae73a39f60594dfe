/*
 * Inflates a BannerCintilloBinding without attaching it to the given parent and wraps it, with the
 * click listener, in a HomeMultiViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.dashboard.viewmodel.HomeMultiViewHolder
import app.databinding.BannerCintilloBinding

object HomeSectionOneViewHolderFactory {

    fun create(viewGroup: ViewGroup, homeClickListener: Marker): HomeMultiViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = BannerCintilloBinding.inflate(inflater, viewGroup, false)
        return HomeMultiViewHolder(binding, homeClickListener)
    }
}
