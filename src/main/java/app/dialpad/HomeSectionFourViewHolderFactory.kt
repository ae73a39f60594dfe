/*
 * Inflates a CategoriesBinding6 with the parent's context and layout parameters without attaching
 * it, then wraps it with the click listener in an ImageBrandCategoriesViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.dashboard.viewmodel.ImageBrandCategoriesViewHolder
import app.databinding.CategoriesBinding6

object HomeSectionFourViewHolderFactory {

    fun create(viewGroup: ViewGroup, homeClickListener: Marker): ImageBrandCategoriesViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = CategoriesBinding6.inflate(inflater, viewGroup, false)
        return ImageBrandCategoriesViewHolder(binding, homeClickListener)
    }
}
