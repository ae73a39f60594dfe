/*
 * Inflates a CategoriesBinding without attaching it to the parent and wraps it, with the click
 * listener and a nullable source string, in a BrandCategoriesViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.dashboard.viewmodel.BrandCategoriesViewHolder
import app.databinding.CategoriesBinding

object HomeSectionThreeViewHolderFactory {

    fun create(viewGroup: ViewGroup, homeClickListener: Marker, sourceatom:String?): BrandCategoriesViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = CategoriesBinding.inflate(inflater, viewGroup, false)
        return BrandCategoriesViewHolder(binding, homeClickListener,sourceatom)
    }
}
