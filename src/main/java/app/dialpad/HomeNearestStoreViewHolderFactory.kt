/*
 * Inflates a BaseBinding3 layout under the given parent and wraps its root view in a
 * FeaturedProductViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BaseBinding3
import app.featuredproduct.FeaturedProductViewHolder

object HomeNearestStoreViewHolderFactory {

    fun create(viewGroup: ViewGroup):FeaturedProductViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // false leaves the view unattached; the parent only supplies layout parameters.
        val binding = BaseBinding3.inflate(inflater, viewGroup, false)
        return FeaturedProductViewHolder(1, binding.root)
    }
}
