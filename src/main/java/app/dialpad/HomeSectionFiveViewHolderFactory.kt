/*
 * Inflates a CategoriesBinding4 without attaching it, using the parent only for layout parameters,
 * and wraps it with the click listener in a CircularBrandsViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.dashboard.viewmodel.CircularBrandsViewHolder
import app.databinding.CategoriesBinding4

object HomeSectionFiveViewHolderFactory {

    fun create(viewGroup: ViewGroup, homeClickListener: Marker): CircularBrandsViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = CategoriesBinding4.inflate(inflater, viewGroup, false)
        return CircularBrandsViewHolder(binding, homeClickListener)
    }
}
