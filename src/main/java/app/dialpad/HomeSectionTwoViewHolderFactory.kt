/*
 * Inflates a BannerBinding without attaching it to the given parent and wraps it, with the click
 * listener, in a BannerLgViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.dashboard.viewmodel.BannerLgViewHolder
import app.databinding.BannerBinding

object HomeSectionTwoViewHolderFactory {

    fun create(viewGroup: ViewGroup, homeClickListener: Marker) : BannerLgViewHolder{
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = BannerBinding.inflate(inflater, viewGroup, false)
        return BannerLgViewHolder(binding, homeClickListener)
    }
}
