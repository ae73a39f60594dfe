/*
 * Inflates a ButtonSectionBinding without attaching it to the parent and wraps it with the click
 * listener in a HomeMultiViewHolder, the same holder type HomeSectionOneViewHolderFactory builds.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.dashboard.viewmodel.HomeMultiViewHolder
import app.databinding.ButtonSectionBinding

object HomeSectionElevenViewHolderFactory {

    fun create(viewGroup: ViewGroup, homeClickListener: Marker) : HomeMultiViewHolder{
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ButtonSectionBinding.inflate(inflater, viewGroup, false)
        return HomeMultiViewHolder(binding, homeClickListener)
    }
}
